/*
 * Defines the selectable options, each a Named value. Setting has three singleton variants, each
 * tied to one ThirdKeyAlgorithm category and sharing one description. Default is a separate option
 * with its own description. All display text is decoded from OptionStrings on each read rather
 * than cached.
 */
package io.codevo.sealmfa

interface Option : Named {
    interface Setting : Option {
        object Primary : Setting {
            /**
             * A getter with no backing field, so the name is decoded again on every access.
             */
            override val name: String
                get() = OptionStrings.primaryName.decode()

            override fun getCategory(): KeyAlgorithmSpec.ThirdKeyAlgorithm =
                KeyAlgorithmSpec.ThirdKeyAlgorithm.ThirdKeyAlgorithmFirst
        }

        object Secondary : Setting {
            override val name: String
                get() = OptionStrings.secondaryName.decode()
            override fun getCategory(): KeyAlgorithmSpec.ThirdKeyAlgorithm =
                KeyAlgorithmSpec.ThirdKeyAlgorithm.ThirdKeyAlgorithmSecond
        }

        object Fallback : Setting {
            override val name: String
                get() = OptionStrings.fallbackName.decode()
            override fun getCategory(): KeyAlgorithmSpec.ThirdKeyAlgorithm =
                KeyAlgorithmSpec.ThirdKeyAlgorithm.ThirdKeyAlgorithmThird
        }

        /**
         * Mapping is one-to-one: Primary gives First, Secondary gives Second, Fallback gives
         * Third.
         */
        fun getCategory(): KeyAlgorithmSpec.ThirdKeyAlgorithm

        // All settings share one description.
        override fun describe(): String = OptionStrings.settingDescription.decode()
    }

    /**
     * Default is not a Setting, so it has no getCategory.
     */
    object Default : Option {
        override fun describe(): String = OptionStrings.defaultDescription.decode()
        override val name: String
            get() = OptionStrings.defaultName.decode()
    }
}
