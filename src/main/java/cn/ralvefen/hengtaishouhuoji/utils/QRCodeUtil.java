/*
 * Renders text into a square QR code Bitmap with ZXing. Four convenience overloads fill in UTF-8
 * encoding, error-correction level H, a margin of 4 and default colours, then delegate to the full
 * overload. The full overload encodes a BitMatrix and paints it pixel by pixel: dark modules take
 * a colour or the matching pixel of a scaled background image, and light modules take a background
 * colour. It then hands the result to addLogo when a logo is given. It returns null instead of a
 * bitmap when the content is empty, the size is not positive, or encoding fails.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.annotations.Nullable;

import java.util.Hashtable;

/**
 * 生成二维码工具
 */
public class QRCodeUtil {

    /**
     * 创建一个二维码图片
     *
     * @param content       二维码单次的内容
     * @param qrcodeSizePix 二维码图片的尺寸
     * @return 生成的二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int qrcodeSizePix) {
        return createQRCodeBitmap(content, qrcodeSizePix, "UTF-8", "H", "4",
                Color.BLACK, Color.TRANSPARENT, null, null, 0F);
    }

    /**
     * 创建一个二维码图片
     *
     * @param content        二维码单次的内容
     * @param qrcodeSizePix  二维码图片的尺寸
     * @param foregroudColor 前景色（二维码中的点等默认颜色）
     * @param backgroudColor 背景色（二维码除点外的部分的颜色）
     * @return 生成的二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int qrcodeSizePix, @ColorInt int foregroudColor, @ColorInt int backgroudColor) {
        // Same defaults as the content-and-size form, except that the caller picks both colours.
        return createQRCodeBitmap(content, qrcodeSizePix, "UTF-8", "H", "4",
                foregroudColor, backgroudColor, null, null, 0F);
    }

    /**
     * 创建一个二维码图片
     *
     * @param content       二维码单次的内容
     * @param qrcodeSizePix 二维码图片的尺寸
     * @param logoBitmap    二维码中的Logo图片
     * @param logoPercent   二维码中的Logo图占二维码的比例
     * @return 生成的二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int qrcodeSizePix, @Nullable Bitmap logoBitmap, float logoPercent) {
        // A logoPercent of exactly 0 is within range and scales the logo to nothing.
        return createQRCodeBitmap(content, qrcodeSizePix, "UTF-8", "H", "4",
                Color.BLACK, Color.TRANSPARENT, null, logoBitmap, logoPercent);
    }

    /**
     * 创建一个二维码图片
     *
     * @param content         二维码单次的内容
     * @param qrcodeSizePix   二维码图片的尺寸
     * @param backgroudBitmap 二维码的背景图
     * @return 生成的二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int qrcodeSizePix, Bitmap backgroudBitmap) {
        // Dark modules take their colour from the scaled background image, and light modules stay
        // transparent.
        return createQRCodeBitmap(content, qrcodeSizePix, "UTF-8", "H", "4",
                Color.BLACK, Color.TRANSPARENT, backgroudBitmap, null, 0F);
    }

    /**
     * 创建一个二维码图片
     *
     * @param content        二维码单次的内容
     * @param qrcodeSizePix  二维码图片的尺寸
     * @param character_set  二维码编码
     * @param error_degree   二维码容错程度
     * @param margin         二维码图片的空白边尺寸
     * @param foregroudColor 二维码前景色（二维码中的点等默认颜色）
     * @param backgroudColor 二维码背景色（二维码除点外的部分的颜色）
     * @param backgroudImage 二维码的背景图，会按二维码尺寸缩放
     * @param logo           二维码中的Logo图片
     * @param logoPercent    二维码中的Logo图片占二维码的比例，超出[0, 1]时取0.2
     * @return 生成的二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int qrcodeSizePix, @Nullable
            String character_set, @Nullable String error_degree, @Nullable String margin, @ColorInt int foregroudColor,
                                            @ColorInt int backgroudColor, @Nullable Bitmap backgroudImage, @Nullable Bitmap logo, float logoPercent) {
        // Both guards return null before ZXing is touched, so callers must handle a null bitmap.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (qrcodeSizePix <= 0) {
            return null;
        }

        try {
            // 配置二维码参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();

            // Each hint is added only when its string is non-empty, so passing null leaves ZXing's
            // own default for that setting.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            if (!TextUtils.isEmpty(error_degree)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_degree);
            }

            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // 生成二维码矩阵
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qrcodeSizePix, qrcodeSizePix, hints);

            // 重新确定背景图的尺寸，按二维码矩阵尺寸进行缩放
            if (null != backgroudImage) {
                // Scaling to exactly qrcodeSizePix square keeps getPixel(x, y) below within bounds
                // for every coordinate the loop visits.
                backgroudImage = Bitmap.createScaledBitmap(backgroudImage, qrcodeSizePix, qrcodeSizePix, false);
            }

            // 二维码每行每列的坐标点颜色初始化
            int[] pixels = new int[qrcodeSizePix * qrcodeSizePix];
            // Pixels are stored row-major at index y * size + x, with the same stride passed to
            // setPixels. For example, x = 3, y = 2 in a 100-pixel code lands at index 203.
            for (int y = 0; y < qrcodeSizePix; y++) {
                for (int x = 0; x < qrcodeSizePix; x++) {
                    // 根据坐标获取二维码矩阵中有实体的点，设置对应坐标点颜色
                    if (matrix.get(x, y)) {
                        if (backgroudImage != null) {
                            pixels[y * qrcodeSizePix + x] = backgroudImage.getPixel(x, y);
                        } else {
                            pixels[y * qrcodeSizePix + x] = foregroudColor;
                        }
                    } else {
                        // 根据坐标获取二维码矩阵中无实体的点，设置对应坐标点颜色
                        pixels[y * qrcodeSizePix + x] = backgroudColor;
                    }
                }
            }

            // 根据颜色坐标创建二维码图片
            Bitmap bitmap = Bitmap.createBitmap(qrcodeSizePix, qrcodeSizePix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrcodeSizePix, 0, 0, qrcodeSizePix, qrcodeSizePix);

            // 添加Logo图标
            if (logo != null) {
                // The plain QR bitmap is replaced by a new composite, and the original is not
                // drawn on.
                bitmap = addLogo(bitmap, logo, logoPercent);
            }

            return bitmap;
        } catch (WriterException e) {
            // Encoding failures are only logged, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrBitmap, @Nullable Bitmap logoBitmap, float logoPercent) {
        if (qrBitmap == null) {
            return null;
        }

        if (logoBitmap == null) {
            return qrBitmap;
        }

        // Out-of-range percentages fall back to 0.2, a logo one fifth of the code's width and
        // height.
        if (logoPercent < 0F || logoPercent > 1F) {
            logoPercent = 0.2F;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        // Drawing onto a fresh ARGB bitmap leaves the input QR bitmap unchanged.
        Bitmap newBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(qrBitmap, 0F, 0F, null);

        int centerX = qrBitmapWidth / 2;
        int centerY = qrBitmapHeight / 2;
        // Scaling about the centre, then drawing the logo centred at its natural size, yields a
        // logo of qrWidth * logoPercent. For a 400-pixel code, a 100-pixel logo and 0.2, the scale
        // is 0.8 and the logo spans 150..250 before scaling and 160..240 after, 80 pixels wide.
        // Width and height scale separately, so a non-square logo is stretched into a square
        // share.
        canvas.scale(qrBitmapWidth * logoPercent / logoBitmapWidth, qrBitmapHeight * logoPercent / logoBitmapHeight, centerX, centerY);
        canvas.drawBitmap(logoBitmap, centerX - logoBitmapWidth / 2, centerY - logoBitmapHeight / 2, null);
        return newBitmap;
    }

}
