package annotations.packagevalues

import names.ClassName
import storage.StorageManager

/**
 * annotations tarafındaki paket haritasını tutar.
 * ClassName → T haritasını tutar.
 */
class PackageValueMap<T>(
    val values: Map<ClassName, T>,
) : ScreenController<T> {
    /**
     * Verilen ClassName için en uygun değeri döner.
     * Anahtarı adın kendisi ya da doğrudan üst adı olan girdiler seçilir;
     * birden fazla varsa verilen ada göre kalan kısmı en kısa olanın değeri döner.
     */
    private inner class BestMatchFinder : (ClassName) -> T? {
        override operator fun invoke(className: ClassName): T? {
            fun filterEntries(className: ClassName) =
                values.filterKeys {
                    // A root name has no parent, so null is compared and only an exact key can
                    // match.
                    className == it || (if (className.isRoot()) null else className.parent()) == it
                }

            @Suppress("MoveVariableDeclarationIntoWhen")
            val matchingClassNames = filterEntries(className).takeIf { it.isNotEmpty() }
            return when {
                matchingClassNames == null -> null
                // sadece tek bir eşleşme varsa bu eşleşmeyi seç.
                matchingClassNames.size == 1 -> matchingClassNames.entries.first().value
                else -> {
                    // birden fazla eşleşme varsa, verilen ada göre kalan kısmı en kısa olanı seç.
                    matchingClassNames.minByOrNull { (key, _) ->
                        key.tail(className).asString().length
                    }?.value
                }
            }
        }
    }

    val bestMatch = StorageManager("Java nullability annotation states").createFunction(BestMatchFinder())
}
