package io.codevo.sealmfa

/**
 * Body of a token sent to the Seal server. Each implementation is serialized with its own serial
 * name as the type tag.
 */
interface Payload
