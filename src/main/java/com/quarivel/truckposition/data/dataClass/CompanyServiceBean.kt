/*
 * Holds four nullable strings that default to null and four nullable Boolean flags that default to
 * false, so every field can be omitted at construction.
 */
package com.quarivel.truckposition.data.dataClass

data class CompanyServiceBean(
    var companyServiceQrCode: String? = null,
    var companyServicePhone: String? = null,
    var companyServiceEmail: String? = null,
    var companyServiceHomeUrl: String? = null,
    var companyServiceLocationTrail: Boolean? = false,
    var companyServiceResult: Boolean? = false,
    var companyServicePersonal: Boolean? = false,
    var companyServiceHome: Boolean? = false
)
