/*
 * Bundles a transaction id with thirteen result sections into one diagnosis response; every
 * property is nullable, so readers must handle each section being absent.
 */
package com.talmefen.app.diagnosis.bean

/**
 * As a data class, its equality, hashCode and copy cover all fourteen properties.
 */
data class OneClickDiagnosisBean(
    val transactionId: String?,
    val simInfo: SimInfo?,
    val statusInfo: StatusInfo?,
    val connectInfo: ConnectInfo?,
    val reachDisconnectInfo: ReachDisconnectInfo?,
    val selfDisconnectInfo: SelfDisconnectInfo?,
    val selfSpeedLimit: SelfSpeedLimit?,
    val cardBindInfo: CardBindInfo?,
    val areaLimitInfo: AreaLimitInfo?,
    val phoneBlacklistInfo: PhoneBlacklistInfo?,
    val directFlowInfo: DirectFlowInfo?,
    val directVoiceInfo: DirectVoiceInfo?,
    val directSmsInfo: DirectSmsInfo?,
    val oneLineInfo: OneLineInfo?
)
