/*
 * Holds one reference, target, set at construction and exposed as a field.
 */
package app.util















class LinkToMerchantAdapter(@JvmField val target: Any?) {
}
