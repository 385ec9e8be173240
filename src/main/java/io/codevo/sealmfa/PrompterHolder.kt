/*
 * Wraps one SealResultConsumer in a data class, so holders compare by that consumer.
 */
package io.codevo.sealmfa

data class PrompterHolder(
  val actions: SealResultConsumer
)
