/*
 * Photo key and URL; equality ignores the inherited bigImageId.
 */
package com.talmefen.app.personal.bean

data class FeedBackPhoneBean(var photoKey: String, var photoUrl: String) : BaseImageBean()
