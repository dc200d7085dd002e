package cn.selnono.menglian.base.bean;

import annotation.Keep;

import java.io.Serializable;

/**
 * 业务类的基础Bean
 * 描述: 业务类的基础Bean
 */
@Keep
public class BaseBean implements Serializable {

}
