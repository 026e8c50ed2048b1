/*
 * Static helpers for formatting and parsing dates, for time comparisons against the current clock,
 * for SHA-1 hex digests and dp-to-pixel scaling, and for decoding URL-encoded Base64 text. Date
 * helpers build a new SimpleDateFormat on each call.
 */
package com.dalnoria.ArchitectCompany.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * 公共工具类
 */
public class CommonUtils {

    /**
     * These patterns are public and not final, so reassigning one changes getDateTimeStamp,
     * getDateTime(date, format) and getDateEN for every caller.
     */
    public static String DEFAULT_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String DEFAULT_DATE_FORMAT     = "yyyy/MM/dd";
    public static String DEFAULT_DATE_SERVER_FORMAT = "yyyy-MM-dd";

    /**
     * 生成32位UUID
     * @return UUID
     */
    public static String getSimpleUUID() {
        String uuid = UUID.randomUUID().toString();
        // The 36-character UUID text loses its four hyphens, leaving 32 hex characters.
        return uuid.replace("-", "");
    }

    /**
     * 改变日期格式
     * @param oldDateFormat 旧格式
     * @param newDateFormat 新格式
     * @return newDate.
     */
    @SuppressLint("SimpleDateFormat")
    public static String changeDateFormat(String date,String oldDateFormat,String newDateFormat){
        String result = null;
        try {
            SimpleDateFormat oldDateFormatTmp = new SimpleDateFormat(oldDateFormat);
            SimpleDateFormat newDateFormatTmp = new SimpleDateFormat(newDateFormat);
            // Returns null when date does not match oldDateFormat. An invalid pattern string
            // throws IllegalArgumentException, which is not caught here.
            result = newDateFormatTmp.format(oldDateFormatTmp.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定日期格式的当前时间
     *
     * @param format
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDateTime(String format) {
        return new SimpleDateFormat(format).format(new Date(System.currentTimeMillis()));
    }


    @SuppressLint("SimpleDateFormat")
    public static String getDateTimeStamp(String dateTime) throws ParseException {
        // dateTime is text in DEFAULT_DATETIME_FORMAT. The result is epoch milliseconds as a
        // decimal string, and text that does not match throws ParseException.
        return String.valueOf(new SimpleDateFormat(DEFAULT_DATETIME_FORMAT).parse(dateTime).getTime());
    }


    @SuppressLint("SimpleDateFormat")
    public static String getDateTime(String date,String format) {
        SimpleDateFormat f = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        SimpleDateFormat f2 = new SimpleDateFormat(format);
        String s = null;
        try {
            // A null date formats the current time instead. Text that does not match
            // DEFAULT_DATETIME_FORMAT yields null.
            s = f2.format(date == null ? new Date(System.currentTimeMillis()) : f.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateEN(String datestr){
        String res = null;
        SimpleDateFormat mFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        try {
            // Parsing and reformatting normalizes the text to DEFAULT_DATETIME_FORMAT. Any
            // failure, including a null argument, returns the current time instead.
            res = mFormat.format(mFormat.parse(datestr));
        } catch (Exception e) {
            res = mFormat.format(new Date());
        }
        return res;
    }

    public static boolean compareWithMinutes(long time, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MINUTE, minutes);
        // True while time plus minutes is still ahead of now. For a time 10 minutes ago and
        // minutes = 15, the end is 5 minutes ahead, so the result is true.
        return calendar.getTimeInMillis() > System.currentTimeMillis();
    }

    public static String SHA1(String decript) {
        try {
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("SHA-1");
            // getBytes uses the platform default charset.
            digest.update(decript.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                // The mask maps a signed byte to 0..255. Byte 0x0A gives "a", which is padded to
                // "0a", so the result has 40 hex characters.
                String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int dp2px(float dpValue, Context context) {
        // Scale is densityDpi / 160. For example, 10 dp at 480 dpi gives 10 * 3 + 0.5 = 30.5,
        // which truncates to 30.
        return (int) (dpValue * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) + 0.5f);
    }

    public static boolean compareDateNowAndAddDays(long date , int days) {
        Calendar calendar = Calendar.getInstance();
        // True when date falls before now plus days. A negative days moves the bound into the
        // past.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(date));
        return calendar.getTimeInMillis() > calendar1.getTimeInMillis();
    }

    public static String invoiceDetailDecode(String data){
        String result = "";
        byte[] bate = null;
        try {
            // The text is URL-decoded first, then Base64-decoded, then turned into a string with
            // the default charset. Malformed Base64 throws IllegalArgumentException, which is not
            // caught.
            bate = URLDecoder.decode(data, "UTF-8").getBytes();
            bate = Base64.decode(bate, Base64.DEFAULT);
            result = new String(bate);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
