package com.talmefen.app.promotion.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.talmefen.app.R;
import com.talmefen.app.utils.ResourceUtil;
import com.talmefen.app.utils.Utils;

import java.util.List;

/**
 * One data package as the package lists, the change-package page, the order page's speed package
 * and the device's speed package read it.
 */
public class PromotionPackageBean {
    private String agentPackageId;
    private String packageId;
    private String agentPackageName;
    private String billType;
    private String salePrice;
    private String discountPrice;
    private Boolean discountFlag;
    private String bottomPrice;
    private String bottomPromptInformation;
    private String promptInformation;
    //    角标：1~3 显示推荐
    private Integer cornerMark;
    private String flowValue;
    private String operatorName;
    private String packTypeStr;
    private String validityDate;
    private String validityDateExplain;
    //    是否加速包
    private boolean isAccelerationPackage;
    //    加速包是否不可取消
    private Boolean accelerationPackageNonCancellable;
    private List<CmePackageTagRecordListItem> cmePackageTagRecordList;
    private boolean selectItem;
    private String billExplain;
    //    套餐块的背景颜色
    private String backgroundColor;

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

    public String getSalePrice() {
        return salePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Whether the discounted price applies; absent counts as no discount.
     */
    public boolean discountFlag() {
        return Boolean.TRUE.equals(discountFlag);
    }

    public String getBottomPrice() {
        return bottomPrice;
    }

    public String getBottomPromptInformation() {
        return bottomPromptInformation;
    }

    public String getPromptInformation() {
        return promptInformation;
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

    /**
     * Null when the server did not say; the order page then lets the speed package be cancelled.
     */
    public Boolean accelerationPackageNonCancellable() {
        return accelerationPackageNonCancellable;
    }

    public List<CmePackageTagRecordListItem> getCmePackageTagRecordList() {
        return cmePackageTagRecordList;
    }

    public boolean hasPackageTags() {
        return cmePackageTagRecordList != null && !cmePackageTagRecordList.isEmpty();
    }

    public boolean getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public String getBillExplain() {
        return billExplain;
    }

    /**
     * The package block's background colour; absent or unreadable keeps the layout's white.
     * Four-character values go through Utils.convertToFullHexColor, as the tag records do.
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
