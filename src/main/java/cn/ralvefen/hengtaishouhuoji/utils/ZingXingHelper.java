/*
 * Builds QR code bitmaps with ZXing in two styles: plain black-and-white, or with a logo pasted
 * over the centre. Wrapper methods show the result in an ImageView and then write it as a JPEG to
 * the file named by path. The logo variant overwrites the static IMAGE_HALFWIDTH on every call, so
 * the logo area's size is shared state set by the most recent call. Resource logos are decoded
 * through getImageBitmap, and saving goes through saveAsJPEG, which creates missing parent
 * directories first.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.widget.ImageView;

import cn.ralvefen.hengtaishouhuoji.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ZingXingHelper {
    /**
     * Half the side of the square logo window in pixels. It is reset to one tenth of the code size
     * on each createQRCodeWithLogo call, so 50 corresponds to a 500-pixel code.
     */
    private static int IMAGE_HALFWIDTH = 50;
   /**
    * A single file path rather than a directory: each save overwrites the same file, whose parent
    * is the external storage root.
    */
   public static String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "dgz";
    /**
     * 采用zxing方式生成二维码
     *
     * @param content 生成内容
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix encode;
        try {
            encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            int[] pixels = new int[width * height];
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    if (encode.get(i, j)) {
                        // Dark modules are written as 0x00000000 and light ones as 0xffffffff.
                        // RGB_565 has no alpha channel, so they render as black and white.
                        pixels[j * width + i] = 0x00000000;
                    } else {
                        pixels[j * width + i] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            // Encoding failures are logged and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static void generateWithLogo(ImageView iv, Context mContext) {
        String text = "http://www.csdn.net";
        // The launcher icon is the logo, and the 500-pixel size comes from
        // createQRCodeWithSingleLogo.
        Bitmap mBitmap = createQRCodeWithSingleLogo(text, getImageBitmap(mContext, R.mipmap.ic_launcher));
        iv.setImageBitmap(mBitmap);
        //将二维码以jpg格式保存到path
        try {
            // The image is shown before saving, so a failed write only logs a stack trace and the
            // ImageView still shows the code.
            saveAsJPEG(mBitmap, path);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public static void generateWithoutLogo(ImageView iv, String code) {
        // Fixed at 400 by 400 pixels, without a logo.
        Bitmap mBitmap = generateBitmap(code, 400, 400);
        iv.setImageBitmap(mBitmap);
        try {
            saveAsJPEG(mBitmap, path);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 创建带单个logo的二维码图片
     *
     * @param text     要保存的内容
     * @param logoFile logo资源
     */
    public static Bitmap createQRCodeWithSingleLogo(String text, Bitmap logoFile) {
        // Always 500 pixels, which sets IMAGE_HALFWIDTH to 50 and the logo window to about 100 by
        // 100.
        return createQRCodeWithLogo(text, 500, logoFile);
    }

    /**
     * 创建二维码图片
     *
     * @param text            文本内容
     * @param widthAndHeight  大小
     * @param logoFile        logo文件
     */
    public static Bitmap createQRCodeWithLogo(String text, int widthAndHeight, Bitmap logoFile) {
        Bitmap logoBitmap = null;

        // Integer division: 500 gives 50, and 99 gives 9.
        IMAGE_HALFWIDTH = widthAndHeight / 10;

        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别 这里选择最高H级别
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The high correction level lets a reader recover the modules covered by the logo.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // 二维码中间的logo小图片
            int x = width / 2;
            int y = height / 2;

            Matrix m = new Matrix();
            // These factors scale the logo to 2 * IMAGE_HALFWIDTH square whatever its aspect. A
            // 192 by 96 icon with a half-width of 50 scales by about 0.52 and 1.04, to about 100
            // by 100.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logoFile.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logoFile.getHeight();
            // 设置缩放信息
            m.setScale(sx, sy);
            // 将logo图片按martix设置的信息缩放
            logoFile = Bitmap.createBitmap(logoFile, 0, 0, logoFile.getWidth(),
                    logoFile.getHeight(), m, false);

            int[] pixels = new int[widthAndHeight * widthAndHeight];
            for (int j = 0; j < widthAndHeight; j++) {
                for (int i = 0; i < widthAndHeight; i++) {
                    // Strict bounds keep the centre window inside the scaled logo. With size 500,
                    // x = 250 and a half-width of 50, columns 201..299 map to logo columns 1..99,
                    // so the logo's first row and column are never read.
                    if (i > x - IMAGE_HALFWIDTH && i < x + IMAGE_HALFWIDTH
                            && j > y - IMAGE_HALFWIDTH && j < y + IMAGE_HALFWIDTH) {
                        int pixel = logoFile.getPixel(i - x + IMAGE_HALFWIDTH, j - y + IMAGE_HALFWIDTH);
                        pixels[j * width + i] = pixel;
                    } else if (matrix.get(i, j)) {
                        // Outside the logo window, dark modules are opaque black and light ones
                        // opaque white.
                        pixels[j * widthAndHeight + i] = 0xff000000;
                    } else {
                        pixels[j * widthAndHeight + i] = 0xffffffff;
                    }
                }
            }
            logoBitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
                    Bitmap.Config.ARGB_8888);
            logoBitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight,
                    widthAndHeight);
        } catch (WriterException e) {
            // On an encoding failure logoBitmap is still null, so null is returned.
            e.printStackTrace();
        }
        return logoBitmap;
    }

    /**
     * 获得图片并转化成bitmap
     */
    public static Bitmap getImageBitmap(Context context, int imageid) {
        Bitmap bitmap;
        Resources resources = context.getResources();
        bitmap = BitmapFactory.decodeResource(resources, imageid);
        return bitmap;
    }

    /**
     * 将Bitmap图片保存为Jpeg图像
     */
    public static void saveAsJPEG(Bitmap bmp, String name) throws IOException {

        FileOutputStream outputStream = null;

        try {
            File file = new File(name);

            // Missing parent directories are created first so that FileOutputStream can open the
            // file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } finally {
            // The stream is closed even when writing throws, and an IOException from opening or
            // closing propagates to the caller.
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

}
