/*
 * Four field-less constants; NotDefined comes first, so its ordinal is 0.
 */
package com.mirovia.turkiye.enums

enum class Secure3DModel {
    NotDefined,
    Non3d,
    Model3D,
    Model3DPay
}
