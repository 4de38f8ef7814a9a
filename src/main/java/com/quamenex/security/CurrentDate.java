/*
 * Builds a string of the current system date as day, month text and year joined by hyphens.
 * getCurrentDate reads the day, zero-based month and year from a new GregorianCalendar and picks
 * the month text from a static table of twelve strings. The static initializer fills that table
 * when the class is loaded, so it is ready before any call can run. The table is not in calendar
 * order, so the switch is the only place that ties each month to its entry.
 */
package com.quamenex.security;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds only static members and keeps no state between calls, so each call reads the clock afresh.
 */
public class CurrentDate {
   //The method is used to get the system date information from the system calendar
   //and based on that the month id will be used to create a string of the date information
    
     public static String getCurrentDate() {
        // Stays null only if the month matches none of the twelve cases; a Gregorian calendar
        // reports months 0 to 11, and the cases cover all of them.
        String currentDate = null;
        // A no-argument GregorianCalendar holds the current time in the default time zone and
        // locale, so the result depends on the machine's zone settings.
        GregorianCalendar calendar = new GregorianCalendar();
        // The day is not zero-padded: the 5th gives "5", not "05".
        String  day = Integer.toString( calendar.get( Calendar.DAY_OF_MONTH ) );
        // Calendar.MONTH is zero-based, so JANUARY is 0 and DECEMBER is 11; the case labels use
        // the constants rather than raw numbers.
        int mn = calendar.get( Calendar.MONTH );
        String year = Integer.toString( calendar.get( Calendar.YEAR ) );
          
        // Each case picks a different table index; for example MARCH uses entry 9 and APRIL entry
        // 0, so reordering the table means updating every case here.
        switch( mn ) {
            case  Calendar.JANUARY :
                currentDate = day + "-" + strings[1] + "-" + year;
                break;
            case  Calendar.FEBRUARY :
                currentDate = day + "-" + strings[6] + "-" + year;
                break;
            case  Calendar.MARCH :
                currentDate = day + "-" + strings[9] + "-" + year;
                break;
            case  Calendar.APRIL :
                currentDate = day + "-" + strings[0] + "-" + year;
                break;
            case  Calendar.MAY :
                currentDate = day + "-" + strings[4] + "-" + year;
                break;
            case  Calendar.JUNE :
                currentDate = day + "-" + strings[11] + "-" + year;
                break;
            case  Calendar.JULY :
                currentDate = day + "-" + strings[3] + "-" + year;
                break;
            case  Calendar.AUGUST :
                currentDate = day + "-" + strings[10] + "-" + year;
                break;
            case  Calendar.SEPTEMBER :
                currentDate = day + "-" + strings[8] + "-" + year;
                break;
            case  Calendar.OCTOBER :
                currentDate = day + "-" + strings[5] + "-" + year;
                break;
            case  Calendar.NOVEMBER :
                currentDate = day + "-" + strings[2] + "-" + year;
                break;
            case  Calendar.DECEMBER :
                currentDate = day + "-" + strings[7] + "-" + year;
                break;
        }
        return currentDate;
    }

    /**
     * Twelve entries, one per month, indexed as the switch above expects; being final, it is
     * assigned exactly once, in the static block.
     */
    private static final String[] strings;

    // decode the XOR-masked string table
    static {
        // Every entry is built the same way: each character of the literal is XORed with one of
        // five constants chosen by its position modulo 5, so position 0 uses '+', 1 uses 'L', 2
        // the value 17, 3 'i' and 4 'I', and position 5 starts the cycle again with '+'.
        final char[] cs = "".toCharArray();
        for (int i = 0, l = cs.length; i < l; i++) {
            cs[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        // Sized 12 so that every index from 0 to 11 used by the switch exists.
        final String s[] = new String[12];
        // Interning makes equal strings share a single instance.
        s[0] = new String(cs).intern();
        final char[] cs1 = "".toCharArray();
        for (int i = 0, l = cs1.length; i < l; i++) {
            cs1[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[1] = new String(cs1).intern();
        final char[] cs2 = "".toCharArray();
        for (int i = 0, l = cs2.length; i < l; i++) {
            cs2[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[2] = new String(cs2).intern();
        final char[] cs3 = "".toCharArray();
        for (int i = 0, l = cs3.length; i < l; i++) {
            cs3[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[3] = new String(cs3).intern();
        final char[] cs4 = "".toCharArray();
        for (int i = 0, l = cs4.length; i < l; i++) {
            cs4[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[4] = new String(cs4).intern();
        final char[] cs5 = "".toCharArray();
        for (int i = 0, l = cs5.length; i < l; i++) {
            cs5[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[5] = new String(cs5).intern();
        final char[] cs6 = "".toCharArray();
        for (int i = 0, l = cs6.length; i < l; i++) {
            cs6[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[6] = new String(cs6).intern();
        final char[] cs7 = "".toCharArray();
        for (int i = 0, l = cs7.length; i < l; i++) {
            cs7[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[7] = new String(cs7).intern();
        final char[] cs8 = "".toCharArray();
        for (int i = 0, l = cs8.length; i < l; i++) {
            cs8[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[8] = new String(cs8).intern();
        final char[] cs9 = "".toCharArray();
        for (int i = 0, l = cs9.length; i < l; i++) {
            cs9[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[9] = new String(cs9).intern();
        final char[] cs10 = "".toCharArray();
        for (int i = 0, l = cs10.length; i < l; i++) {
            cs10[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[10] = new String(cs10).intern();
        final char[] cs11 = "".toCharArray();
        for (int i = 0, l = cs11.length; i < l; i++) {
            cs11[i] ^= i % 5 == 0 ? '+' :
                    i % 5 == 1 ? 'L' :
                            i % 5 == 2 ? 17 :
                                    i % 5 == 3 ? 'i' : 'I';
        }
        s[11] = new String(cs11).intern();
        // Assigned only after all twelve slots are filled, so getCurrentDate never sees a partly
        // built table.
        strings = s;
    }
}
