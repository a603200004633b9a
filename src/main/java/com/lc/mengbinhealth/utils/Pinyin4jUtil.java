/*
 * Converts Chinese text to lowercase, toneless pinyin one char at a time through pinyin4j, joining
 * the results with no separator.
 */
package com.lc.mengbinhealth.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

//汉字转拼音
public class Pinyin4jUtil {

    /**
     * 汉字转成小写全拼（多音字取第一个读音），其他字符原样保留，如"北京" -> "beijing"
     */
    public static String converterToSpell(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        // Each char is looked up alone; for a char with several readings, only the first reading
        // is used.
        for (char c : chinese.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                spell.append(pinyins[0]);
            } else {
                spell.append(c);
            }
        }
        return spell.toString();
    }
}
