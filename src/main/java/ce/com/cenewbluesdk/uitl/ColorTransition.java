/*
 * Converts colours between 16-bit 5-6-5 values and 32-bit ints using shifts and masks, and swaps
 * the two 5-bit fields inside 16-bit values. The methods are independent static functions that
 * share no state. They place red at different ends of the value, so a caller must pick the one
 * whose bit layout matches its data.
 */
package ce.com.cenewbluesdk.uitl;

import android.graphics.Color;

public class ColorTransition {
	public static int bgr565Value( int abgr ) {

	    final int red = abgr & 0xFF;
	    final int green = (abgr >> 8) & 0xFF;
	    final int blue = (abgr >> 16) & 0xFF;

	    // The low byte goes to bits 11-15, the top six bits of the second byte to bits 5-10, and
	    // the top five bits of the third byte to bits 0-4. For example, 0x000000FF gives 0xF800.
	    int bgr565 = ( (red & 0xF8)  << 8 ) | ( ( green & 0xFC ) << 3 ) | (blue >> 3);
	    return bgr565;
	}



	public static int colorWithBGR565Value( int value ) {

	    final int k5BitComponentComponentMask = 0x1F;
	    final int k6BitComponentMask = 0x3F;

	    int r5 = (value >> 11) & k5BitComponentComponentMask;
	    int g6 = (value >> 5) & k6BitComponentMask;
	    int b5 = (value >> 0) & k5BitComponentComponentMask;

	    // scale each component to the 0..255 range
	    r5 = r5 * 255 / 0x1F;
	    g6 = g6 * 255 / 0x3F;
	    b5 = b5 * 255 / 0x1F;

	    // The top five bits feed the blue channel and the low five bits feed the red channel.
	    // Scaling maps 16 to 16*255/31 = 131 and 31 to 255.
	    int color = Color.argb(255, b5, g6, r5);

	    return color;
	}
    // bgr565--->argb8888
    public static int bgrToRgbValue(int bgr) {
        int r5 = ( bgr >> 11 ) & 0x1F;
        int g6 = ( bgr >> 5 ) & 0x3F;
        int b5 = ( bgr >> 0) & 0x1F;

        // The bits are only shifted, not refilled, so channels top out at 0xF8 or 0xFC. For
        // example, 0xFFFF gives 0xFFF8FCF8, with the input's low five bits in the ARGB red byte.
        r5 = r5 << 3;
        g6 = g6 << 2;
        b5 = b5 << 3;

        int k = 0xFF << 24;


        int v = ( b5 << 16 ) | ( g6 << 8 ) | ( r5 << 0 );
        int rgb = v | k;
        return rgb;

    }
public static int getRGB(int rgb){
	int r =  (0xff0000 & rgb) >> 16;  
	  int g =  (0xff00 & rgb) >> 8;  
	  int b =  0xff & rgb;  
	  // Color.rgb fixes alpha at 0xFF, so this returns the low 24 bits of rgb with full alpha.
	  return Color.rgb(r, g, b);
}
    public static int arbgToAbgrValue(int abrg) {
        int r5 = ( abrg >> 16 ) & 0xF;
        int g6 = ( abrg >> 5 ) & 0x3F;
        int b5 = ( abrg >> 11) & 0x1F;
        // Swaps bits 0-4 with bits 11-15 and keeps bits 5-10 and the 4-bit field at 16-19. Any
        // other bits are dropped.
        int r = ((abrg & 0x1F) << 11 ) | (r5 << 16) | (g6 << 5) | b5;
        return r;

    }
    public static int abgrToArgbValue(int abgr) {
        int a4 = (abgr >> 16 ) & 0xF;
        int r5 = (abgr & 0x1F) ;
        int g6 = ( abgr >> 5 ) & 0x3F;
        int b5 = ( abgr >> 11) & 0x1F;

        int r = (a4 << 16) | (r5 << 11) | (g6 << 5) | b5;
        return r;

    }

    public static int rbgToBgrValue(int rgb) {
        int r5 = rgb & 0x1F;
        int g6 = ( rgb >> 5 ) & 0x3F;
        int b5 = ( rgb >> 11 ) & 0x1F;
        // Performs the same 5-bit field swap as the methods above but keeps nothing above bit 15.
        int r = (r5 << 11) | (g6 << 5) | b5;
        return r;
    }
    //asbgr88888----》abgr65535
    public static int RGB888ToRGB565(int color) {
        int rc = color >> 19 & 0x1f;
        int gc = color >> 10 & 0x3f;
        int bc = color >> 3 & 0x1f;
        // Takes the top bits of each byte and reverses their order, so 0x00FF0000 yields 0x001F.
        return (bc << 11) | (gc << 5) | rc;
    }

    //通过移位运算 rgb565--》rgb888
    //举例 0xf800(1111 1000 0000 0000) & 0x7e0(0000 0111 1110 0000) & 0x1f (0000 0000 0001 1111)
//0xf800(1111 1000 0000 0000) >> 8 = 1111 0000 0000 0000 0000 0000
//0x7e0(0000 0111 1110 0000) >> 3 = 0000 0000 1111 1000 0000 0000
//0x1f(0000 0000 0001 1111)<<3 = 0000 0000 0000 0000 1111 1000
//1111 0000 0000 0000 0000 0000 + 0000 0000 1111 1000 0000 0000 + 0000 0000 0000 0000 1111 1000
    public static int RGB565ToRGB888(int color) {
        int r = 0xf800 & color;
        int g = 0x7e0 & color;
        int b = 0x1f & color;

        r = r >> 8;
        g = g >> 3;
        b = b << 3;

        return (r << 16)+ (g << 8) + (b << 0);
    }


}
