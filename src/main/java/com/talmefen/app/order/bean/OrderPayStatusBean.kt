/*
 * An empty class with no fields or methods.
 */
package com.talmefen.app.order.bean

class OrderPayStatusBean
