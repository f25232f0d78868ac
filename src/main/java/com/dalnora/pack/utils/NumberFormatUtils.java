package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Number formatting utility.
 */
public class NumberFormatUtils {

    /**
     * Format a money amount for display.
     * Integer values show without a decimal point; other values are rounded
     * half up to two decimals with trailing zeros stripped.
     */
    public static String formatMoney(double value) {
        if (Math.ceil(value) == Math.floor(value)) {
            return ((int) value) + "";
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        if (bigDecimal.scale() == 0) {
            return bigDecimal.toBigInteger().toString();
        }
        if (bigDecimal.scale() == 1) {
            return bigDecimal.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Format a value with a configurable decimal scale.
     */
    public static String formatMoneyScaled(double value, int scale) {
        if (Math.ceil(value) == Math.floor(value)) {
            return ((int) value) + "";
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(value).setScale(scale,
                RoundingMode.HALF_UP);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Integers show without decimals; fractional values show raw toString.
     */
    public static String formatNumber(double value) {
        if (Math.ceil(value) == Math.floor(value)) {
            return ((int) value) + "";
        }
        return value + "";
    }

    /**
     * Rounds to two decimals and formats with one or two fixed digits.
     * The flag is not used.
     */
    public static String formatMoneyFixed(double value, boolean flag) {
        if (Math.ceil(value) == Math.floor(value)) {
            return ((int) value) + "";
        }
        double rounded = Math.round(value * 100.0) / 100.0;
        if (rounded == 0.0) {
            return "0";
        }
        double scaled = 10.0 * rounded;
        if (scaled == (long) scaled) {
            return String.format(Locale.getDefault(), "%.1f", rounded);
        }
        return String.format(Locale.getDefault(), "%.2f", rounded);
    }
}
