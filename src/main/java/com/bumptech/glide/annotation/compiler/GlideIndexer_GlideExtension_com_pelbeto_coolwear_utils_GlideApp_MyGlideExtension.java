/*
 * Registers MyGlideExtension with Glide's annotation processor through an @Index entry that names
 * its class.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
        extensions = "com.pelbeto.coolwear.utils.GlideApp.MyGlideExtension"
)
public class GlideIndexer_GlideExtension_com_pelbeto_coolwear_utils_GlideApp_MyGlideExtension {}
