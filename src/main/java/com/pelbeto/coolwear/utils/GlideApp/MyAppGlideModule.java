package com.pelbeto.coolwear.utils.GlideApp;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (with the options of
 * MyGlideExtension) in this package from it.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
