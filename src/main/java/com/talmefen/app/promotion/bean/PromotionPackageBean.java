package com.talmefen.app.promotion.bean;

<<<<<<< HEAD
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
=======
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
>>>>>>> device
    private Integer cornerMark;
    private String flowValue;
    private String operatorName;
    private String packTypeStr;
    private String validityDate;
    private String validityDateExplain;
<<<<<<< HEAD
    //    是否加速包
    private boolean isAccelerationPackage;
    //    加速包是否不可取消
    private Boolean accelerationPackageNonCancellable;
    private List<CmePackageTagRecordListItem> cmePackageTagRecordList;
=======
    //是否是加速包
    private boolean isAccelerationPackage;
    //卡片背景色
    private String backgroundColor;
    private List<CmePackageTagRecordListItem> cmePackageTagRecordList;
    //是否选中
>>>>>>> device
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

<<<<<<< HEAD
=======
    public String getBillExplain() {
        return billExplain;
    }

>>>>>>> device
    public String getSalePrice() {
        return salePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

<<<<<<< HEAD
    /**
     * Whether the discounted price applies; absent counts as no discount.
     */
    public boolean discountFlag() {
        return Boolean.TRUE.equals(discountFlag);
    }

=======
>>>>>>> device
    public String getBottomPrice() {
        return bottomPrice;
    }

<<<<<<< HEAD
    public String getBottomPromptInformation() {
        return bottomPromptInformation;
    }

=======
>>>>>>> device
    public String getPromptInformation() {
        return promptInformation;
    }

<<<<<<< HEAD
=======
    public String getBottomPromptInformation() {
        return bottomPromptInformation;
    }

>>>>>>> device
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

<<<<<<< HEAD
    /**
     * Null when the server did not say; the order page then lets the speed package be cancelled.
     */
    public Boolean accelerationPackageNonCancellable() {
        return accelerationPackageNonCancellable;
    }

=======
>>>>>>> device
    public List<CmePackageTagRecordListItem> getCmePackageTagRecordList() {
        return cmePackageTagRecordList;
    }

<<<<<<< HEAD
    public boolean hasPackageTags() {
        return cmePackageTagRecordList != null && !cmePackageTagRecordList.isEmpty();
    }

=======
>>>>>>> device
    public boolean getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }
<<<<<<< HEAD
=======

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
>>>>>>> device
}
