#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt and generates R.

Usage: aapt_build.py PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK

The code pins anim at type 0x01 and attr at type 0x03, but aapt aborts ("First type is not attr!")
unless attr is type 0x01. So aapt gets a copy of the resources with the two type ids swapped in
public.xml, and the two ids are swapped back in what it produced: the type chunks and type names of
resources.arsc inside the .ap_, and the R sources. App anims and attrs are never referenced from
other resources, so nothing else holds those ids.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

SWAP = {1: 3, 3: 1}
PUBLIC_TYPES = {"anim": ("0x7f01", "0x7f03"), "attr": ("0x7f03", "0x7f01")}


def copy_res_for_aapt(res, out):
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    public = os.path.join(out, "values", "public.xml")
    text = open(public, encoding="utf-8").read()

    def swap(match):
        line = match.group(0)
        kind = re.search(r'type="(\w+)"', line).group(1)
        if kind in PUBLIC_TYPES:
            old, new = PUBLIC_TYPES[kind]
            line = line.replace('id="' + old, 'id="' + new)
        return line

    open(public, "w", encoding="utf-8").write(re.sub(r"<public [^>]*>", swap, text))


def swap_r_sources(gen):
    for root, _, files in os.walk(gen):
        for name in files:
            if name != "R.java":
                continue
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read()

            def swap_class(match):
                kind, body = match.group(1), match.group(2)
                old, new = PUBLIC_TYPES[kind][1], PUBLIC_TYPES[kind][0]
                return match.group(0).replace(body, body.replace(old, new))

            text = re.sub(r"public static final class (anim|attr) \{(.*?)\n    \}", swap_class, text, flags=re.S)
            open(path, "w", encoding="utf-8").write(text)


def swap_arsc(data):
    data = bytearray(data)
    header_size = struct.unpack_from("<H", data, 2)[0]
    pos = header_size
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from("<HHI", data, pos)
        if chunk_type == 0x0200:
            swap_package(data, pos, chunk_header, chunk_size)
        pos += chunk_size
    return bytes(data)


def swap_package(data, start, header_size, size):
    # The type names: index i names type i + 1, so "attr" (0) and "anim" (2) change places.
    type_strings = start + struct.unpack_from("<I", data, start + 268)[0]
    count = struct.unpack_from("<I", data, type_strings + 8)[0]
    pool_header = struct.unpack_from("<H", data, type_strings + 2)[0]
    offsets = type_strings + pool_header
    if count < 3:
        raise SystemExit("aapt_build: expected attr and anim types in resources.arsc")
    first, third = struct.unpack_from("<I", data, offsets)[0], struct.unpack_from("<I", data, offsets + 8)[0]
    struct.pack_into("<I", data, offsets, third)
    struct.pack_into("<I", data, offsets + 8, first)
    pos = start + header_size
    while pos < start + size:
        chunk_type, _, chunk_size = struct.unpack_from("<HHI", data, pos)
        if chunk_type in (0x0201, 0x0202) and data[pos + 8] in SWAP:
            data[pos + 8] = SWAP[data[pos + 8]]
        pos += chunk_size


def swap_apk(apk):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            content = src.read(info)
            if info.filename == "resources.arsc":
                content = swap_arsc(content)
            dst.writestr(info, content)
    os.replace(tmp, apk)


def main():
    project, build, framework = sys.argv[1:4]
    main_dir = os.path.join(project, "src", "main")
    res = os.path.join(build, "aapt-res")
    gen = os.path.join(build, "generated-sources", "r")
    apk = os.path.join(build, "app.ap_")
    copy_res_for_aapt(os.path.join(main_dir, "res"), res)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    if os.path.exists(apk):
        os.remove(apk)
    subprocess.run(["aapt", "package", "-f", "-m", "-J", gen,
                    "-M", os.path.join(main_dir, "AndroidManifest.xml"),
                    "-S", res, "-A", os.path.join(main_dir, "assets"),
                    "-I", framework, "-F", apk,
                    "--extra-packages", "app.wallpapers2"], check=True)
    swap_r_sources(gen)
    swap_apk(apk)


if __name__ == "__main__":
    main()
