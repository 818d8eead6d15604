#!/bin/bash
# Links the app's resources with the AARs' resources through Debian's aapt, making R classes and
# the resource APK, and writes Robolectric's test_config.properties.
# Usage: bash build/aapt.sh <builddir>   (fails when aapt fails)
# Reads <builddir>/aar/<name>/res, <builddir>/aar/<name>/AndroidManifest.xml and, where unpacked,
# <builddir>/aar/<name>/R.txt (one folder per AAR).
# Writes <builddir>/generated-sources/r, <builddir>/resources.ap_ and
# <builddir>/test-classes/com/android/tools/test_config.properties.
set -euo pipefail

[ $# -eq 1 ] || { echo "usage: bash build/aapt.sh <builddir>" >&2; exit 2; }
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$1"
out=$(cd "$1" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work="$out/aapt-res"
gen="$out/generated-sources/r"
assets="$root/src/main/assets"
[ -d "$assets" ] || { assets="$out/aapt-assets"; mkdir -p "$assets"; }

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$out/test-classes/com/android/tools"

res_dirs=(-S "$root/src/main/res")
packages=()
if [ -d "$out/aar" ]; then
    for aar in "$out"/aar/*/; do
        name=$(basename "$aar")
        # An AAR whose R.txt is there and empty uses no R class of its own.
        if [ -f "$aar/AndroidManifest.xml" ] && { [ ! -f "$aar/R.txt" ] || [ -s "$aar/R.txt" ]; }; then
            package=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q;}' "$aar/AndroidManifest.xml")
            [ -n "$package" ] && packages+=("$package")
        fi
        [ -d "$aar/res" ] || continue
        cp -r "$aar/res" "$work/$name"
        # Debian's aapt knows no <id name="x"/> and no <macro>, takes no format on android: attrs,
        # no percentage in <dimen> and no @id/ that a layout defines further down, and its
        # framework-res is Android 10 (API 29): it has no lStar, and folders for later API levels
        # name what it lacks.
        find "$work/$name" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
            -regex '.*-v([3-9][0-9]|[1-9][0-9]{2,})' -exec rm -rf {} +
        find "$work/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
            -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
        find "$work/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
        macros=$(find "$work/$name" -path '*/values*' -name '*.xml' -exec cat {} + |
            sed -n -E 's#^[[:space:]]*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1"|\2"|g; s|@macro/\1<|\2<|g#p')
        if [ -n "$macros" ]; then
            grep -rlE '@macro/|<macro ' "$work/$name" | xargs sed -i -E -e "$macros" -e '/<macro name=/d'
        fi
        res_dirs+=(-S "$work/$name")
    done
fi

extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | { grep -vx 'com.cysalix.eka' || true; } | sort -u | paste -sd:)")
fi

aapt package -f -m --auto-add-overlay \
    -I "$framework" \
    -M "$root/src/main/AndroidManifest.xml" \
    "${res_dirs[@]}" \
    -A "$assets" \
    "${extra[@]}" \
    -J "$gen" \
    -F "$out/resources.ap_"

# androidx.core's <attr name="android:lStar"/> went above (framework-res.apk has none), but the
# libraries' code reads R.styleable.ColorStateListItem_android_lStar when a colour list is inflated;
# here it names the same styleable's app-namespace lStar.
{ grep -rl --include=R.java 'int ColorStateListItem_lStar = ' "$gen" || true; } | xargs -r sed -i -E \
    's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.cysalix.eka
EOF
