#!/usr/bin/env bash
# Run by Maven (generate-sources) after copy-dependencies put every AAR under target/aars.
# Maven puts no AAR on a class path, so this unpacks each one: its classes.jar and libs/*.jar go
# into target/classes (Robolectric's androidx.test AARs into target/test-classes), its res into
# Debian's aapt, which writes R for the app and for each library package, and the resource apk
# that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() packages=()
for aar in $(cd "$t/aars" && find . -name '*.aar' | sort); do
    dir=$t/aar-unpacked/${aar%.aar}
    mkdir -p "$dir"
    unzip -q -o "$t/aars/$aar" -d "$dir"
    case $aar in ./androidx/test/*) classes=$t/test-classes ;; *) classes=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    [ "$classes" = "$t/classes" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
