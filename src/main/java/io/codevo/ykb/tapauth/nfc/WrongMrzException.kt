/*
 * A card exception subtype for a rejected MRZ that keeps the status code.
 */
package io.codevo.ykb.tapauth.nfc

class WrongMrzException(errorCode: Int) : CardServiceException(errorCode)
