package com.lc.kefu.modle;

import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmojListModle {
    private static EmojListModle emojListModle = new EmojListModle();

    public EmojListModle() {
        for (int i = 0; i < emojKeyArr.length; i++) {
            EmojModle modle = new EmojModle();
            modle.key = emojKeyArr[i];
            modle.value = emojValueArr[i];
            this.emojList.add(modle);
            this.emojMap.put(emojKeyArr[i], emojValueArr[i]);

        }
    }

    public static EmojListModle getEmojListModle() {
        return emojListModle;
    }

    private ArrayList<EmojModle> emojList = new ArrayList<>();
    private Map<String, Integer> emojMap = new HashMap<>();

    public String emojKeyArr[] = new String[]{"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]",
            "[流泪]", "[害羞]", "[闭嘴]", "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]",
            "[呲牙]", "[惊讶]", "[难过]", "[囧]", "[抓狂]", "[吐]", "[偷笑]", "[愉快]",
            "[白眼]", "[傲慢]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[悠闲]", "[奋斗]",
            "[咒骂]", "[疑问]", "[嘘]", "[晕]", "[衰]", "[骷髅]", "[敲打]", "[再见]",
            "[擦汗]", "[抠鼻]", "[鼓掌]", "[坏笑]", "删除", "[左哼哼]", "[右哼哼]", "[哈欠]",
            "[鄙视]", "[委屈]", "[快哭了]", "[阴险]", "[亲亲]", "[可怜]", "[菜刀]", "[西瓜]",
            "[啤酒]", "[咖啡]", "[猪头]", "[玫瑰]", "[凋谢]", "[嘴唇]", "[爱心]", "[心碎]",
            "[蛋糕]", "[炸弹]", "[便便]", "[月亮]", "[太阳]", "[拥抱]", "[强]", "[弱]",
            "[握手]", "[胜利]", "[抱拳]", "[勾引]", "[拳头]", "[OK]", "[跳跳]", "[发抖]",
            "[怄火]", "[转圈]", "[笑脸]", "[生病]", "[破涕为笑]", "[吐舌]", "删除", "[脸红]",
            "[恐惧]", "[失望]", "[无语]", "[嘿哈]", "[捂脸]", "[奸笑]", "[机智]", "[皱眉]",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "删除" };
    public Integer[] emojValueArr = new Integer[]{R.mipmap.emoj_0, R.mipmap.emoj_1, R.mipmap.emoj_2, R.mipmap.emoj_3,
            R.mipmap.emoj_4, R.mipmap.emoj_5, R.mipmap.emoj_6, R.mipmap.emoj_7,
            R.mipmap.emoj_8, R.mipmap.emoj_9, R.mipmap.emoj_10, R.mipmap.emoj_11,
            R.mipmap.emoj_12, R.mipmap.emoj_13, R.mipmap.emoj_14, R.mipmap.emoj_15,
            R.mipmap.emoj_16, R.mipmap.emoj_17, R.mipmap.emoj_18, R.mipmap.emoj_19,
            R.mipmap.emoj_20, R.mipmap.emoj_21, R.mipmap.emoj_22, R.mipmap.emoj_23,
            R.mipmap.emoj_24, R.mipmap.emoj_25, R.mipmap.emoj_26, R.mipmap.emoj_27,
            R.mipmap.emoj_28, R.mipmap.emoj_29, R.mipmap.emoj_30, R.mipmap.emoj_31,
            R.mipmap.emoj_32, R.mipmap.emoj_33, R.mipmap.emoj_34, R.mipmap.emoj_35,
            R.mipmap.emoj_36, R.mipmap.emoj_37, R.mipmap.emoj_38, R.mipmap.emoj_39,
            R.mipmap.emoj_40, R.mipmap.delet, R.mipmap.emoj_41, R.mipmap.emoj_42,
            R.mipmap.emoj_43, R.mipmap.emoj_44, R.mipmap.emoj_45, R.mipmap.emoj_46,
            R.mipmap.emoj_47, R.mipmap.emoj_48, R.mipmap.emoj_49, R.mipmap.emoj_50,
            R.mipmap.emoj_51, R.mipmap.emoj_52, R.mipmap.emoj_53, R.mipmap.emoj_54,
            R.mipmap.emoj_55, R.mipmap.emoj_56, R.mipmap.emoj_57, R.mipmap.emoj_58,
            R.mipmap.emoj_59, R.mipmap.emoj_60, R.mipmap.emoj_61, R.mipmap.emoj_62,
            R.mipmap.emoj_63, R.mipmap.emoj_64, R.mipmap.emoj_65, R.mipmap.emoj_66,
            R.mipmap.emoj_67, R.mipmap.emoj_68, R.mipmap.emoj_69, R.mipmap.emoj_70,
            R.mipmap.emoj_71, R.mipmap.emoj_72, R.mipmap.emoj_73, R.mipmap.emoj_74,
            R.mipmap.emoj_75, R.mipmap.emoj_76, R.mipmap.emoj_77, R.mipmap.emoj_78,
            R.mipmap.emoj_79, R.mipmap.emoj_80, R.mipmap.emoj_81, R.mipmap.delet,
            R.mipmap.emoj_82, R.mipmap.emoj_83, R.mipmap.emoj_84, R.mipmap.emoj_85,
            R.mipmap.emoj_86, R.mipmap.emoj_87, R.mipmap.emoj_88, R.mipmap.emoj_89,
            R.mipmap.emoj_90,-1, -1, -1,
            -1,-1, -1, -1, -1,
            -1, -1, -1,-1,
            -1, -1, -1, -1,
            -1, -1, -1, -1,
            -1, -1, -1,-1,
            -1, -1, -1, -1,
            -1, -1, -1, -1,
            R.mipmap.delet

    };

    public ArrayList<EmojModle> getEmojList() {
        return emojList;
    }

    public Map<String, Integer> getEmojMap() {
        return emojMap;
    }

    public String[] getEmojKeyArr() {
        return emojKeyArr;
    }

    public Integer[] getEmojValueArr() {
        return emojValueArr;
    }
}
