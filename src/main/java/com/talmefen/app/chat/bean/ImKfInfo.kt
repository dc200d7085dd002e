/*
 * Both fields default to null, so ImKfInfo() can be built with no arguments and filled in later.
 */
package com.talmefen.app.chat.bean

data class ImKfInfo(var agentAvatar: String? = null, var agentName: String? = null)
