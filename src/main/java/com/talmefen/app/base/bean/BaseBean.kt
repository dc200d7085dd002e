/*
 * Open, serializable base class with no members, for beans to extend.
 */
package com.talmefen.app.base.bean

import java.io.Serializable

open class BaseBean : Serializable
