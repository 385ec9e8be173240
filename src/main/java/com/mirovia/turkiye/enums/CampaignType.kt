package com.mirovia.turkiye.enums

/**
 * Gson matches the entries by name, so renaming one changes what is accepted.
 */
enum class CampaignType {
    //Önodeli Taksit Kampanyası
    ExtraInstallments,

    //Ertelemeli Taksit Kampanyası
    DelayInstallments
}
