/*
 * Builds a fixed lookup from emoticon names to image resource ids, plus a matching list of
 * EmotionBean objects. The work happens once, when the class loads. The static initializer fills
 * the LinkedHashMap first, then walks its entry set to create one bean per entry, so the list
 * holds the same names in the same order as the put calls. Both fields are public, static and
 * non-final, and every caller shares them. The list is built from the map once and does not track
 * later changes to either.
 */
package com.talmefen.app.chat;

import com.talmefen.app.R;
import com.talmefen.app.chat.bean.EmotionBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Emoticon name to image resource map.
 *
 */

public class EmotionMap {
    /**
     * Keyed by the displayed name. LinkedHashMap keeps insertion order, so iteration follows the
     * order of the put calls below rather than hash order.
     */
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP;
    /**
     * Filled only from EMOTION_STATIC_MAP in the static block, giving 113 beans, one per map
     * entry, with index 0 holding the name 666.
     */
    public static List<EmotionBean> EMOTION_STATIC_LIST;

    static {
        // Runs on first use of the class. If a later put reused an existing key, the value would
        // be replaced but the entry would keep its first position, and the list would hold one
        // bean fewer than there are put calls.
        EMOTION_STATIC_MAP = new LinkedHashMap<>();
        // The ASCII names are inserted first, so they also come first in the map's iteration and
        // in the list.
        EMOTION_STATIC_MAP.put("666", R.mipmap.emotion_six);
        EMOTION_STATIC_MAP.put("Emm", R.mipmap.emotion_emm);
        // Lookups with get match keys exactly and case-sensitively, so ok in lower case would not
        // find this entry.
        EMOTION_STATIC_MAP.put("OK", R.mipmap.emotion_ok);
        EMOTION_STATIC_MAP.put("爱心", R.mipmap.emotion_love);
        EMOTION_STATIC_MAP.put("傲慢", R.mipmap.emotion_am);
        EMOTION_STATIC_MAP.put("白眼", R.mipmap.emotion_by);
        EMOTION_STATIC_MAP.put("抱拳", R.mipmap.emotion_bq);
        EMOTION_STATIC_MAP.put("鄙视", R.mipmap.emotion_bs);
        EMOTION_STATIC_MAP.put("闭嘴", R.mipmap.emotion_bz);
        EMOTION_STATIC_MAP.put("便便", R.mipmap.emotion_bb);
        EMOTION_STATIC_MAP.put("擦汗", R.mipmap.emotion_ch);
        EMOTION_STATIC_MAP.put("菜刀", R.mipmap.emotion_cd);
        EMOTION_STATIC_MAP.put("吃瓜", R.mipmap.emotion_cg);
        EMOTION_STATIC_MAP.put("呲牙", R.mipmap.emotion_zy);
        EMOTION_STATIC_MAP.put("打脸", R.mipmap.emotion_dl);
        EMOTION_STATIC_MAP.put("大哭", R.mipmap.emotion_dk);
        EMOTION_STATIC_MAP.put("蛋糕", R.mipmap.emotion_dg);
        EMOTION_STATIC_MAP.put("得意", R.mipmap.emotion_dy);
        EMOTION_STATIC_MAP.put("凋谢", R.mipmap.emotion_dx);
        // Resource ids need not be unique: this entry and the one for 奋斗 both use emotion_fd, so
        // mapping an id back to a name cannot always give one answer.
        EMOTION_STATIC_MAP.put("发呆", R.mipmap.emotion_fd);
        EMOTION_STATIC_MAP.put("发抖", R.mipmap.emotion_fadou);
        EMOTION_STATIC_MAP.put("发怒", R.mipmap.emotion_fn);
        EMOTION_STATIC_MAP.put("發", R.mipmap.emotion_fc);
        EMOTION_STATIC_MAP.put("翻白眼", R.mipmap.emotion_fby);
        EMOTION_STATIC_MAP.put("奋斗", R.mipmap.emotion_fd);
        EMOTION_STATIC_MAP.put("福", R.mipmap.emotion_fu);
        EMOTION_STATIC_MAP.put("尴尬", R.mipmap.emotion_gg);
        EMOTION_STATIC_MAP.put("勾引", R.mipmap.emotion_gy);
        EMOTION_STATIC_MAP.put("鼓掌", R.mipmap.emotion_gz);
        EMOTION_STATIC_MAP.put("哈欠", R.mipmap.emotion_hq);
        EMOTION_STATIC_MAP.put("害羞", R.mipmap.emotion_hx);
        EMOTION_STATIC_MAP.put("憨笑", R.mipmap.emotion_hanxiao);
        // Shares emotion_ch with 擦汗, another case where two names show the same image.
        EMOTION_STATIC_MAP.put("汗", R.mipmap.emotion_ch);
        EMOTION_STATIC_MAP.put("好的", R.mipmap.emotion_hd);
        EMOTION_STATIC_MAP.put("合十", R.mipmap.emotion_hs);
        EMOTION_STATIC_MAP.put("嘿哈", R.mipmap.emotion_hh);
        EMOTION_STATIC_MAP.put("红包", R.mipmap.emotion_hb);
        EMOTION_STATIC_MAP.put("坏笑", R.mipmap.emotion_huaixiao);
        EMOTION_STATIC_MAP.put("机智", R.mipmap.emotion_jz);
        EMOTION_STATIC_MAP.put("加油", R.mipmap.emotion_jy);
        EMOTION_STATIC_MAP.put("加油加油", R.mipmap.emotion_jyjy);
        EMOTION_STATIC_MAP.put("奸笑", R.mipmap.emotion_jx);
        EMOTION_STATIC_MAP.put("惊恐", R.mipmap.emotion_jk);
        EMOTION_STATIC_MAP.put("惊讶", R.mipmap.emotion_jingya);
        EMOTION_STATIC_MAP.put("咖啡", R.mipmap.emotion_coffee);
        EMOTION_STATIC_MAP.put("可怜", R.mipmap.emotion_kl);
        EMOTION_STATIC_MAP.put("恐惧", R.mipmap.emotion_kj);
        EMOTION_STATIC_MAP.put("抠鼻", R.mipmap.emotion_kb);
        EMOTION_STATIC_MAP.put("骷髅", R.mipmap.emotion_kulou);
        EMOTION_STATIC_MAP.put("苦涩", R.mipmap.emotion_kuse);
        EMOTION_STATIC_MAP.put("快哭了", R.mipmap.emotion_kkl);
        EMOTION_STATIC_MAP.put("困", R.mipmap.emotion_kun);
        EMOTION_STATIC_MAP.put("冷汗", R.mipmap.emotion_lh);
        EMOTION_STATIC_MAP.put("礼物", R.mipmap.emotion_lw);
        EMOTION_STATIC_MAP.put("脸红", R.mipmap.emotion_sh);
        EMOTION_STATIC_MAP.put("裂开", R.mipmap.emotion_lk);
        EMOTION_STATIC_MAP.put("流汗", R.mipmap.emotion_liuhan);
        EMOTION_STATIC_MAP.put("流泪", R.mipmap.emotion_cry);
        EMOTION_STATIC_MAP.put("玫瑰", R.mipmap.emotion_mg);
        EMOTION_STATIC_MAP.put("难过", R.mipmap.emotion_ng);
        EMOTION_STATIC_MAP.put("啤酒", R.mipmap.emotion_beer);
        EMOTION_STATIC_MAP.put("撇嘴", R.mipmap.emotion_pz);
        EMOTION_STATIC_MAP.put("破涕为笑", R.mipmap.emotion_ptwx);
        EMOTION_STATIC_MAP.put("强", R.mipmap.emotion_good);
        EMOTION_STATIC_MAP.put("敲打", R.mipmap.emotion_qd);
        EMOTION_STATIC_MAP.put("亲亲", R.mipmap.emotion_mua);
        EMOTION_STATIC_MAP.put("庆祝", R.mipmap.emotion_qz);
        EMOTION_STATIC_MAP.put("拳头", R.mipmap.emotion_quantou);
        EMOTION_STATIC_MAP.put("让我看看", R.mipmap.emotion_see);
        EMOTION_STATIC_MAP.put("弱", R.mipmap.emotion_bad);
        EMOTION_STATIC_MAP.put("色", R.mipmap.emotion_se);
        EMOTION_STATIC_MAP.put("社会社会", R.mipmap.emotion_shehui);
        EMOTION_STATIC_MAP.put("生病", R.mipmap.emotion_sick);
        EMOTION_STATIC_MAP.put("胜利", R.mipmap.emotion_vic);
        EMOTION_STATIC_MAP.put("失望", R.mipmap.emotion_sw);
        EMOTION_STATIC_MAP.put("衰", R.mipmap.emotion_shuai);
        EMOTION_STATIC_MAP.put("睡", R.mipmap.emotion_sleep);
        EMOTION_STATIC_MAP.put("太阳", R.mipmap.emotion_sun);
        EMOTION_STATIC_MAP.put("叹气", R.mipmap.emotion_tq);
        EMOTION_STATIC_MAP.put("天啊", R.mipmap.emotion_god);
        EMOTION_STATIC_MAP.put("调皮", R.mipmap.emotion_tp);
        EMOTION_STATIC_MAP.put("跳跳", R.mipmap.emotion_jump);
        EMOTION_STATIC_MAP.put("偷笑", R.mipmap.emotion_tx);
        EMOTION_STATIC_MAP.put("吐", R.mipmap.emotion_tu);
        EMOTION_STATIC_MAP.put("哇", R.mipmap.emotion_wa);
        EMOTION_STATIC_MAP.put("旺柴", R.mipmap.emotion_dog);
        EMOTION_STATIC_MAP.put("微笑", R.mipmap.emotion_smile);
        EMOTION_STATIC_MAP.put("委屈", R.mipmap.emotion_wq);
        EMOTION_STATIC_MAP.put("握手", R.mipmap.emotion_ws);
        EMOTION_STATIC_MAP.put("无语", R.mipmap.emotion_wy);
        EMOTION_STATIC_MAP.put("捂脸", R.mipmap.emotion_wl);
        EMOTION_STATIC_MAP.put("西瓜", R.mipmap.emotion_xg);
        EMOTION_STATIC_MAP.put("笑脸", R.mipmap.emotion_xl);
        EMOTION_STATIC_MAP.put("心碎", R.mipmap.emotion_xs);
        EMOTION_STATIC_MAP.put("嘘", R.mipmap.emotion_xu);
        EMOTION_STATIC_MAP.put("耶", R.mipmap.emotion_year);
        EMOTION_STATIC_MAP.put("疑问", R.mipmap.emotion_yw);
        EMOTION_STATIC_MAP.put("阴险", R.mipmap.emotion_yx);
        EMOTION_STATIC_MAP.put("拥抱", R.mipmap.emotion_hug);
        EMOTION_STATIC_MAP.put("悠闲", R.mipmap.emotion_smoke);
        EMOTION_STATIC_MAP.put("右哼哼", R.mipmap.emotion_yhh);
        EMOTION_STATIC_MAP.put("愉快", R.mipmap.emotion_happy);
        EMOTION_STATIC_MAP.put("月亮", R.mipmap.emotion_moon);
        EMOTION_STATIC_MAP.put("晕", R.mipmap.emotion_yun);
        EMOTION_STATIC_MAP.put("再见", R.mipmap.emotion_goodbye);
        EMOTION_STATIC_MAP.put("炸弹", R.mipmap.emotion_zd);
        EMOTION_STATIC_MAP.put("咒骂", R.mipmap.emotion_zm);
        EMOTION_STATIC_MAP.put("皱眉", R.mipmap.emotion_zhoumei);
        EMOTION_STATIC_MAP.put("猪头", R.mipmap.emotion_zt);
        EMOTION_STATIC_MAP.put("抓狂", R.mipmap.emotion_zk);
        EMOTION_STATIC_MAP.put("转圈", R.mipmap.emotion_zq);
        EMOTION_STATIC_MAP.put("嘴唇", R.mipmap.emotion_zc);
        // Last put, so this name ends the list at index 112.
        EMOTION_STATIC_MAP.put("左哼哼", R.mipmap.emotion_zhh);


        // Built only after every put so the list reflects the complete map.
        EMOTION_STATIC_LIST = new ArrayList<>();
        // The entrySet of a LinkedHashMap iterates in insertion order, which makes list index i
        // match the i-th put call.
        Set<Map.Entry<String, Integer>> entrys = EMOTION_STATIC_MAP.entrySet();
        // Runs once per entry. An empty map would leave an empty list, not null.
        for (Map.Entry<String, Integer> entry : entrys) {
            String key = entry.getKey();
            Integer value = entry.getValue();
            // Each bean pairs the key with its resource id.
            EmotionBean bean = new EmotionBean(key, value);
            EMOTION_STATIC_LIST.add(bean);
        }

    }
}
