package com.talmefen.app.promotion.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.talmefen.app.R;
import com.talmefen.app.utils.ResourceUtil;
import com.talmefen.app.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * One data package on offer (package lists, package change, the device's speed package): names,
 * prices, validity and the tags shown on its card.
 */
public class PromotionPackageBean implements Serializable {

    private String agentPackageId;
    private String packageId;
    private String agentPackageName;
    //套餐类型 3 加餐包
    private String billType;
    private String billExplain;
    //原价
    private String salePrice;
    //立减后的价格
    private String discountPrice;
    //券后价
    private String bottomPrice;
    private String promptInformation;
    private String bottomPromptInformation;
    //角标 1~3 推荐
    private Integer cornerMark;
    private String flowValue;
    private String operatorName;
    private String packTypeStr;
    private String validityDate;
    private String validityDateExplain;
    //是否是加速包
    private boolean isAccelerationPackage;
    //卡片背景色
    private String backgroundColor;
    private List<CmePackageTagRecordListItem> cmePackageTagRecordList;
    //是否选中
    private boolean selectItem;

    public String getAgentPackageId() {
        return agentPackageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getAgentPackageName() {
        return agentPackageName;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillExplain() {
        return billExplain;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getBottomPrice() {
        return bottomPrice;
    }

    public String getPromptInformation() {
        return promptInformation;
    }

    public String getBottomPromptInformation() {
        return bottomPromptInformation;
    }

    public Integer getCornerMark() {
        return cornerMark;
    }

    public String getFlowValue() {
        return flowValue;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPackTypeStr() {
        return packTypeStr;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public String getValidityDateExplain() {
        return validityDateExplain;
    }

    public boolean isAccelerationPackage() {
        return isAccelerationPackage;
    }

    public List<CmePackageTagRecordListItem> getCmePackageTagRecordList() {
        return cmePackageTagRecordList;
    }

    public boolean getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * 是否有标签
     */
    public boolean hasPackageTags() {
        return cmePackageTagRecordList != null && !cmePackageTagRecordList.isEmpty();
    }

    /**
     * 纯立减的流量包：有立减后的价格且与原价不同
     */
    public boolean discountFlag() {
        return !TextUtils.isEmpty(discountPrice) && !TextUtils.equals(discountPrice, salePrice);
    }

    /**
     * 卡片背景色，没有或无法解析时为白色；四位的颜色值先补全
     */
    public int queryBgColor() {
        int bgColor = ResourceUtil.getColor(R.color.white);
        if (TextUtils.isEmpty(backgroundColor)) {
            return bgColor;
        }
        try {
            bgColor = backgroundColor.length() == 4
                    ? Color.parseColor(Utils.convertToFullHexColor(backgroundColor))
                    : Color.parseColor(backgroundColor);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bgColor;
    }
}
