/*
 * Error kinds as field-less constants, with no message or code attached. Ordinals follow
 * declaration order, so inserting a constant shifts the ordinal of every one after it.
 */
package com.mirovia.turkiye.enums

enum class MPError {
    FireEventTypeMismatch,
    FireEventNotRegistered,
    ResponseDecodeFailure,
    WrongMimeType,
    HttpStatusNotSuccess,
    ParameterNull,
    InSecureTextField,
    Validation3dError,
    ValidationLoanError,
    CardNoWrong,
    CardNoEmpty,
    TokenIsEmpty,
    NotMPTextField,
    CvvInvalid,
    ThreeDUrlIsEmpty,
    DigitalLoanUrlIsEmpty,
    DigitalLoanIFrameSignatureIsEmpty,
    DigitalLoanReturnUrlIsEmpty,
    WrongExpiryDate,

    RestrictedMethod,
    ResponseTypeMismatch, WrongEditTextType, WrongOtpFormat,
    CheckboxNotSelected,
    /**
     * Unlike the earlier constants these are upper snake case, so valueOf needs
     * "ACCOUNT_NOT_FOUND" exactly.
     */
    ACCOUNT_NOT_FOUND,
    ACCOUNT_NOT_LINKED_TO_MERCHANT
}
