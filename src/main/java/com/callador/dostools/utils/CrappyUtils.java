/*
 * Splits a duration in seconds or minutes into an int array of hours, minutes and seconds; integer
 * division leaves each smaller unit only the leftover.
 */
package com.callador.dostools.utils;

public class CrappyUtils {

    public static int[] splitSecondsToComponentTimes(long timeInSeconds) {
        // Example: 3725 seconds gives 1 hour with 125 left, then 2 minutes and 5 seconds.
        int hours = (int) timeInSeconds / 3600;
        int remainder = (int) timeInSeconds - hours * 3600;
        int mins = remainder / 60;
        remainder = remainder - mins * 60;
        int secs = remainder;

        return new int[]{hours, mins, secs};
    }


    public static int[] splitMinutesToComponentTimes(long timeInMinutes) {
        int hours = (int) timeInMinutes / 60;
        int remainder = (int) timeInMinutes - hours * 60;
        int mins = remainder;
        // Whole-minute input has no seconds part, so this slot is always zero.
        int secs = 0;

        return new int[]{hours, mins, secs};
    }
}
