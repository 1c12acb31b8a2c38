/*
 * Rewrites a watch-dial binary so that its images can be recompressed. createNewBin copies the
 * first 4096 bytes as a header, parses two record tables from that header, rebuilds each image's
 * data, and then writes the new offsets back onto the parsed image records. Images of depth 0 or 1
 * are drawn into an RGB_565 bitmap, saved as a PNG in the external cache and passed to BmpConvert.
 * Images of other depths keep their raw bytes. Every result lands in newItemFiles, and the shared
 * nextOffset field chains each entry after the previous one.
 */
package com.pelbeto.coolwear.utils;

import android.graphics.Bitmap;

import ce.com.cenewbluesdk.entity.ImageCmdBean;
import ce.com.cenewbluesdk.entity.ImageInfoBean;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.ColorTransition;
import ce.com.cenewbluesdk.uitl.FileUtil;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.coolwear.MyApplication;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.luck.picture.libs.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DialProcessing {
    /**
     * Each parse step clears its own list first, so calling createNewBin again replaces these
     * lists rather than appending to them.
     */
    public List<ImageCmdBean> imageCmdBeans = new ArrayList<>();
    public List<ImageInfoBean> imageInfoBeans = new ArrayList<>();
    public List<NewItemFile> newItemFiles = new ArrayList<>();
    public byte[] srcBytes;
    public byte[] tempBytes;
    public BmpConvert bmpConvert;
    /**
     * Absolute position in the output where the next entry after the first one goes; it grows by
     * each entry's length.
     */
    public int nextOffset = 0;

    /**
     * The steps must run in this order: getImageData reads imageInfoBeans and srcBytes, and
     * resetOffset reads newItemFiles. Input shorter than 4096 bytes is rejected because both
     * tables lie inside the first 4096 bytes.
     */
    public void createNewBin(byte[] bin) {
        if (bin == null || bin.length < 4096) {
            throw new IllegalArgumentException("dial bin too short");
        }
        // srcBytes is the caller's array itself, so the write to byte 7 also changes bin. It
        // happens before the header copy, so tempBytes carries it too.
        srcBytes = bin;
        tempBytes = new byte[4096];

        srcBytes[7] = 0x01;
        System.arraycopy(bin, 0, tempBytes, 0, 4096);

        getImageCmdInfo(bin);
        getImageInfo(bin);
        getImageData(imageInfoBeans);
        resetOffset(newItemFiles);
    }

    private void getImageCmdInfo(byte[] bin) {
        if (imageCmdBeans == null) {
            imageCmdBeans = new ArrayList<>();
        }
        imageCmdBeans.clear();
        int k = 0;
        // Command records are 32 bytes each, starting at byte 16, so 63 of them end at byte 2032,
        // before the image table. A zero id byte ends the loop, except in record 0, which is
        // always kept.
        for (int i = 0; i < 63; i++) {
            if (i != 0 && bin[k + 16] == 0) {
                break;
            }
            ImageCmdBean imageCmdBean = new ImageCmdBean();
            imageCmdBean.setId(bin[k + 16]);
            imageCmdBean.setPos_dir(bin[k + 17]);
            // Positions are decoded from two bytes each. The remaining fields are passed as raw
            // signed bytes, without the & 0xff mask that getImageInfo uses.
            byte[] temp_pos_x = {bin[k + 18], bin[k + 19]};
            imageCmdBean.setPos_x(ByteUtil.byte2ToInt(temp_pos_x));
            byte[] temp_pos_y = {bin[k + 20], bin[k + 21]};
            imageCmdBean.setPos_y(ByteUtil.byte2ToInt(temp_pos_y));
            imageCmdBean.setR(bin[k + 22]);
            imageCmdBean.setG(bin[k + 23]);
            imageCmdBean.setB(bin[k + 24]);
            imageCmdBean.setPic_type(bin[k + 25]);
            imageCmdBean.setPic_num(bin[k + 26]);
            imageCmdBean.setPic_x_interval(bin[k + 27]);
            imageCmdBean.setLine_width(bin[k + 28]);
            imageCmdBean.setLine_size(bin[k + 29]);
            imageCmdBean.setStart_pos(bin[k + 30]);
            imageCmdBean.setEnd_pos(bin[k + 31]);

            imageCmdBeans.add(imageCmdBean);
            Lg.i(imageCmdBean.toString());
            // Example: record i=2 starts at k=64, so its id is byte 80 and its fields run through
            // byte 111.
            k += 32;
        }
    }


    private void getImageInfo(byte[] bin) {
        if (imageInfoBeans == null) {
            imageInfoBeans = new ArrayList<>();
        }
        imageInfoBeans.clear();

        Logger.i("============================================");
        int k = 0;
        // Image records are 10 bytes each, starting at byte 2048, so 204 of them end at byte 4088,
        // inside the header. The first record whose two-byte id is 0 stops the loop and is not
        // added.
        for (int i = 0; i < 204; i++) {

            ImageInfoBean imageInfoBean = new ImageInfoBean();

            byte[] id = {bin[(k + 2048)], bin[(k + 2049)]};
            imageInfoBean.setId(ByteUtil.byte2ToInt(id));

            // Type and number reuse the two id bytes, each masked to 0..255.
            imageInfoBean.setPic_type(bin[(k + 2048)] & 0xff);
            imageInfoBean.setPic_num(bin[(k + 2049)] & 0xff);

            byte[] width = {bin[(k + 2050)], bin[(k + 2051)]};
            imageInfoBean.setWidth(ByteUtil.byte2ToInt(width));

            byte[] height = {bin[(k + 2052)], bin[(k + 2053)]};
            imageInfoBean.setHeight(ByteUtil.byte2ToInt(height));

            // The offset is counted from the end of the 4096-byte header, and both branches give
            // the stored value plus 4096: for example, a stored 256 becomes 4352.
            byte[] offset = {bin[(k + 2054)], bin[(k + 2055)], bin[(k + 2056)]};
            imageInfoBean.setOffset(ByteUtil.byte3ToInt(offset));
            if (imageInfoBean.getOffset() == 0) {
                imageInfoBean.setOffset(4096);
            } else {
                imageInfoBean.setOffset(imageInfoBean.getOffset() + 4096);
            }

            imageInfoBean.setDepth(bin[(k + 2057)] & 0xff);

            if (imageInfoBean.getId() == 0) {
                break;
            }
            k = k + 10;
            Lg.i(imageInfoBean.toString());
            imageInfoBeans.add(imageInfoBean);
        }
        Logger.i("============================================");
    }

    private void getImageData(List<ImageInfoBean> imageInfoBeans) {
        if (newItemFiles == null) {
            newItemFiles = new ArrayList<>();
        }
        newItemFiles.clear();

        for (int i = 0; i < imageInfoBeans.size(); i++) {
            final NewItemFile newItemFile = new NewItemFile();
            byte[] bytes;
            int width;
            int height;
            int newLen = 0;

            // Depth sets the bytes per pixel: 0 means 2 and 1 means 3. For example, a 100 by 50
            // image of depth 0 takes 10000 bytes from its offset.
            int bitParam = 2;
            if (imageInfoBeans.get(i).getDepth() == 0) {
                width = imageInfoBeans.get(i).getWidth();
                height = imageInfoBeans.get(i).getHeight();
                // The length is computed as a long so that the product cannot wrap. An
                // out-of-range length throws IllegalArgumentException outside the try below, so it
                // leaves createNewBin.
                newLen = checkedImageLength(imageInfoBeans.get(i), (long) width * height * 2);
                Logger.i("图片信息：id=" + imageInfoBeans.get(i).getId() + "   " + imageInfoBeans.get(i).getWidth() + "*" + imageInfoBeans.get(i).getHeight() + "*" + bitParam);
                Logger.i("图片长度：" + (imageInfoBeans.get(i).getWidth() * imageInfoBeans.get(i).getHeight() * bitParam));
                bitParam = 2;
            } else if (imageInfoBeans.get(i).getDepth() == 1) {
                width = imageInfoBeans.get(i).getWidth();
                height = imageInfoBeans.get(i).getHeight();
                newLen = checkedImageLength(imageInfoBeans.get(i), (long) width * height * 3);
                Logger.i("图片信息：id=" + imageInfoBeans.get(i).getId() + "   " + imageInfoBeans.get(i).getWidth() + "*" + imageInfoBeans.get(i).getHeight() + "*" + 3);
                Logger.i("图片长度：" + (imageInfoBeans.get(i).getWidth() * imageInfoBeans.get(i).getHeight() * 3));
                bitParam = 3;
            } else {
                // other depths are copied through unchanged
                int end;
                // The raw length runs to the next image's offset, or to the end of srcBytes for
                // the last image: offsets 4096 and 4596 give 500 bytes.
                if (i == imageInfoBeans.size() - 1) {
                    end = srcBytes.length;
                } else {
                    end = imageInfoBeans.get(i + 1).getOffset();
                }
                bytes = new byte[checkedImageLength(imageInfoBeans.get(i), (long) end - imageInfoBeans.get(i).getOffset())];
                System.arraycopy(srcBytes, imageInfoBeans.get(i).getOffset(), bytes, 0, bytes.length);

                newItemFile.setLen(bytes.length);
                newItemFile.setBytes(bytes);
                //处理偏移值
                if (i == 0) {
                    // The first image keeps its parsed offset and later ones take nextOffset. For
                    // example, a first entry at 4096 with length 500 places the next entry at
                    // 4596.
                    nextOffset = newItemFile.getLen() + imageInfoBeans.get(i).getOffset();
                    newItemFile.setOffset(imageInfoBeans.get(i).getOffset());
                } else {
                    newItemFile.setOffset(nextOffset);
                    nextOffset = newItemFile.getOffset() + newItemFile.getLen();
                }
                newItemFiles.add(newItemFile);
                continue;
            }

            // The original pixel bytes are kept so that they can stand in for the converted output
            // when any step fails.
            byte[] pic_data = new byte[newLen];
            System.arraycopy(srcBytes, imageInfoBeans.get(i).getOffset(), pic_data, 0, pic_data.length);

            try {

                Bitmap bitmap = Bitmap.createBitmap(imageInfoBeans.get(i).getWidth(), imageInfoBeans.get(i).getHeight(), Bitmap.Config.RGB_565);
                for (int k = 0; k < imageInfoBeans.get(i).getHeight(); k++) {
                    for (int j = 0; j < imageInfoBeans.get(i).getWidth(); j++) {
                        int pixels = getPixelColor(j, k, pic_data, imageInfoBeans.get(i).getWidth(), bitParam);
                        bitmap.setPixel(j, k, pixels);
                    }
                }


                // The index in the file name keeps one image's temporary PNG from overwriting
                // another's.
                BitmapUtils.saveRgb565Bitmap(bitmap, MyApplication.getInstance().getExternalCacheDir() + File.separator + "bintemp" + i + ".png");


                File file = new File(MyApplication.getInstance().getExternalCacheDir(), "bintemp" + i + ".png");
                Logger.i("原大小：" + file.length());

                String output = MyApplication.getInstance().getExternalCacheDir() + File.separator + "newBin" + i;
                Logger.i("输出位置：" + output);
                bmpConvert = new BmpConvert();
                int finalI = i;
                bmpConvert.bitmapConvert(0, file.getAbsolutePath(), output, new OnConvertListener() {
                    @Override
                    public void onStart(String outFilePath) {
                        Logger.i("开始压缩");
                    }

                    // The length and offset are set when this runs. nextOffset is shared by all images,
                    // so entries chain in the order these callbacks run. If the conversion fails or
                    // its output can't be read, the entry keeps this image's original data.
                    @Override
                    public void onStop(boolean result, String outFilePath) {


                        try {
                            if (!result) {
                                throw new IOException("convert failed: " + outFilePath);
                            }
                            byte[] bytes = FileUtil.fileConvertToByteArray(new File(outFilePath));
                            addNewItemFile(newItemFile, bytes, finalI);

                        } catch (IOException e) {
                            e.printStackTrace();
                            addNewItemFile(newItemFile, pic_data, finalI);
                        }


                        File file2 = new File(outFilePath);
                        Logger.i("压缩后的图片大小：" + file2.length());
                    }

                });


            } catch (Exception e) {
                e.printStackTrace();
                // contains compares by identity, because NewItemFile does not override equals. The
                // original data is added here only if no callback has already added this entry,
                // which avoids a duplicate.
                if (!newItemFiles.contains(newItemFile)) {
                    addNewItemFile(newItemFile, pic_data, i);
                }
            }
        }
    }

    /**
     * Adds an entry holding the given bytes, chained after the previous entry.
     */
    private void addNewItemFile(NewItemFile newItemFile, byte[] bytes, int i) {
        newItemFile.setLen(bytes.length);
        newItemFile.setBytes(bytes);
        //处理偏移值
        if (i == 0) {
            // Index 0 restarts the chain at its parsed offset, whatever value nextOffset holds at
            // that moment.
            nextOffset = imageInfoBeans.get(i).getOffset() + newItemFile.getLen();
            newItemFile.setOffset(imageInfoBeans.get(i).getOffset());
        } else {
            newItemFile.setOffset(nextOffset);
            nextOffset = newItemFile.getOffset() + newItemFile.getLen();
        }
        newItemFiles.add(newItemFile);
    }


    /**
     * A length passes only if the offset lies within srcBytes and offset plus length does not pass
     * its end. With 10000 source bytes and offset 4096, any length up to 5904 passes and 5905
     * throws. Once the check passes, the cast to int cannot lose bits.
     */
    private int checkedImageLength(ImageInfoBean info, long length) {
        int offset = info.getOffset();
        if (offset < 0 || offset > srcBytes.length || length < 0 || length > srcBytes.length - offset) {
            throw new IllegalArgumentException("image data out of range: id=" + info.getId());
        }
        return (int) length;
    }


    /**
     * 获取pixel的颜色
     */
    private int getPixelColor(int x, int y, byte[] picData, int width, int bitParam) {
        int pixels = 0;
        if (bitParam == 2) {
            byte[] color = new byte[2];
            // Pixels are stored row by row, so pixel (x, y) starts at (y * width + x) * bitParam.
            // With width 100 and 2 bytes per pixel, pixel (3, 1) uses bytes 206 and 207. A
            // bitParam other than 2 or 3 gives colour 0.
            color[0] = picData[x * bitParam + y * width * bitParam];
            color[1] = picData[x * bitParam + y * width * bitParam + 1];
            int rgb = ColorTransition.bgrToRgbValue(ByteUtil.byte2ToBigInt(color));
            pixels = rgb;
        } else if (bitParam == 3) {
            byte[] color = new byte[3];
            color[0] = picData[x * bitParam + y * width * bitParam];
            color[1] = picData[x * bitParam + y * width * bitParam + 1];
            color[2] = picData[x * bitParam + y * width * bitParam + 2];

            int rgb = ColorTransition.abgrToArgbValue(ByteUtil.byte3ToInt(color));
            pixels = rgb;
        }
        return pixels;
    }


    /**
     * Records are paired with entries by index. Because the loop walks newItemFiles, any record
     * without an entry keeps its parsed offset.
     */
    private void resetOffset(List<NewItemFile> newItemFiles) {
        for (int i = 0; i < newItemFiles.size(); i++) {
            imageInfoBeans.get(i).setOffset(newItemFiles.get(i).getOffset());
        }

    }


    /**
     * Holds one rebuilt image: its bytes, their length and the absolute offset where they go in
     * the new binary.
     */
    public class NewItemFile {
        public byte[] bytes;
        public File file;
        public int len;
        public int offset;


        public byte[] getBytes() {
            return bytes;
        }

        public File getFile() {
            return file;
        }

        public int getLen() {
            return len;
        }

        public int getOffset() {
            return offset;
        }


        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
