/*
 * Shifts characters through the alphabet by a fixed amount: encrypter moves each non-space
 * character up by inc and taiyab moves it down. Each wraps back by 26 at most once and copies
 * spaces unchanged.
 */
package com.hd.wallpapers.ai.helper;

public class Dev {
    private Dev()
    {
    }

    public static String encrypter(String txt,int inc) {
        StringBuffer sbf = new StringBuffer();
        for(int i = 0 ; i < txt.length();i++) {
            Character c = txt.charAt(i);
            if(c.equals(' '))
                sbf.append(Character.toString(c));
            else {
                // Example: 'y' (121) with inc 3 gives 124, which is above 122, so 26 is taken off
                // to land on 98, 'b'.
                int loc = (int) c;
                loc += inc;
                if ((loc > 90 && Character.isUpperCase(c)) ||
                        loc > 122)
                    loc = loc - 26;
                char t = (char) loc;
                sbf.append(Character.toString(t));
            }
        }
        return String.valueOf(sbf);
    }

    private  static final int ITERATION_COUNT = 31;
    private  static final byte[] SALT = {
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    public static String taiyab(String txt_low,int inc)
    {
        StringBuffer sbf = new StringBuffer();
        for(int i = 0 ; i < txt_low.length();i++)
        {
            Character c = txt_low.charAt(i);
            if(c.equals(' '))
                sbf.append(Character.toString(c));
            else {
                // Example: 'b' (98) with inc 3 gives 95, which is below 97, so 26 is added to
                // reach 121, 'y', undoing the upward shift.
                int loc = (int) c;
                loc -= inc;
                if((loc < 65 && Character.isUpperCase(c))||loc < 97)
                    loc = loc+26;
                char t = (char)loc;
                sbf.append(Character.toString(t));
            }
        }
        return String.valueOf(sbf);
    }
}
