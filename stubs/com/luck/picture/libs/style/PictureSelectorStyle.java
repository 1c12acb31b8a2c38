// Stand-in for PictureSelector's look settings (com.luck.picture.libs.style.PictureSelectorStyle); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.style;

/** The look of the selector's own screens; the system picker used here has none to style. */
public class PictureSelectorStyle {
}
