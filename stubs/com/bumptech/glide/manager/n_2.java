// Stand-in for the image loader's request manager: a type only, kept by SpatializerHelper.
package com.bumptech.glide.manager;

public class n_2 {
}
