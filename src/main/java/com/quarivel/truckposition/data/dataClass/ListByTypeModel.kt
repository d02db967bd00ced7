/*
 * Holds a flat set of optional values: text such as phone numbers, URLs and notice content,
 * Boolean switches, and Int values. It has no behavior of its own; callers read and assign its
 * properties directly, since each one is a mutable, nullable var.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every parameter has a default, so ListByTypeModel() is valid, and because all of them have
 * defaults the JVM class also gets a no-argument constructor. The defaults are not uniform: most
 * Boolean switches start false but authorizMonthlyCardDialog starts null, and the two data-channel
 * Ints start at -1 while adBxmDistributionRate starts null. Null, false and -1 are therefore
 * separate states for a caller to check. The generated equals, hashCode and copy cover every
 * property.
 */
data class ListByTypeModel(
    var adBxmDistributionRate: Int? = null,
    var fmShareSwitch: Boolean? = false,
    var splashAd: String? = null,
    var videoAd: String? = null,
    var assistantQrCode: String? = null,
    var authorizMonthlyCardDialog: Boolean? = null,
    var pointCenterBannerNew: String? = null,
    var pointCenterJumpParam: String? = null,
    var customerServicePhone: String? = null,
    var customerServicePhone1: String? = null,
    var customerServiceQRCode: String? = null,
    var bigCustomContact: String? = null,
    var whetherFuzzyTrackQueryIsEnabled: Boolean? = false,
    var whetherAccurateTrackQueryIsEnabled: Boolean? = false,
    var activityFreeHelpJumpUrl: String? = null,
    var androidNoTicketJumpType: String? = null,
    var androidNoTicketJumpUrl: String? = null,
    var customerOnlineId: String? = null,
    var customerOnlineUrl: String? = null,
    var bigCustomerOnlineUrl: String? = null,
    var abCustomerUrl: String? = null,
    var insuranceClaimsPhone: String? = null,
    var insuranceCustomerPhone: String? = null,
    var insuranceCustomerUrl: String? = null,
    var personalCenterDriveEvaShow10092: Boolean? = false,
    var androidVagueFunctionSwitch: Boolean? = false,
    var androidVagueLocationSwitch: Boolean? = false,
    var androidVagueHisTrackSwitch: Boolean? = false,
    var androidMonthCardSwitch: Boolean? = false,
    var androidVagueDataChannel: Int? = -1,
    var androidAccurateDataChannel: Int? = -1,
    var aHomeVagueNoticeContent: String? = null,
    var aHomeAccurateNoticeContent: String? = null,
    var companyServiceQrCode: String? = null,
    var companyServicePhone: String? = null,
    var companyServiceEmail: String? = null,
    var companyServiceHomeUrl: String? = null,
    var companyServiceLocationTrail: Boolean? = false,
    var companyServiceResult: Boolean? = false,
    var companyServicePersonal: Boolean? = false,
    var companyServiceHome: Boolean? = false,
    var competionProducts: String? = null,
    var competionProductCollect: Boolean? = false,
    var precisionGreenVehicle: Boolean? = false,
)
