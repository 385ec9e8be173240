#!/usr/bin/env bash
# Puts each AAR's classes on the class paths (the build's output folders) and runs Debian's aapt over
# the app's and the AARs' resources: R for every package that the code or a library takes R from, and
# the packaged resources (resources.ap_) that Robolectric loads through test_config.properties.
set -euo pipefail
out=$1
fw=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/robolectric-config/com/android/tools"
# Each AAR is unpacked once into a folder of its own name; its classes go to the given output folder.
unpack() {
    for a in "$1"/*.aar; do
        d=${a%.aar}
        if [ ! -d "$d" ]; then
            mkdir -p "$d"
            unzip -qo "$a" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
            # Newer AARs write a few things that Debian's aapt (Android 10) reads in its older form.
            find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
                -e '/<attr name="android:lStar"\s*\/>/d' {} +
            find "$d" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true
            done
        fi
    done
}
unpack "$out/aars/main" "$out/classes"
unpack "$out/aars/test" "$out/test-classes"
# Kotlin finds the top-level functions of the -ktx libraries (SharedPreferences.edit {}, toUri,
# viewModelScope) through their META-INF/*.kotlin_module files, which the unpacking above leaves out.
for j in "$out"/aars/main/*/classes.jar; do
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true
done
packages="app:app.base:app.cards5:app.cards5.login:app.creditcard:app.ixdalia:io.codevo.wallet.core:io.codevo.wallet.pay"
packages="$packages:com.ykb.avm:com.valranix.appconnect.sdk"
res=(-S "$root/src/main/res" -S "$root/build/library-res-pins")
for d in "$out"/aars/main/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" -I "$fw" \
    -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"
# android:lStar (API 31) is unknown to aapt; its index is read at the app's own lStar attribute.
find "$out/generated-sources/r" -name R.java -exec sed -i -E \
    's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$out/robolectric-config/com/android/tools/test_config.properties" <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=io.codevo.wallet
END
