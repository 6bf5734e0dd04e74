#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes, their res/
# for aapt), then runs aapt to write R for the app and the libraries and the resources apk that
# Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
out=target
res=(-S src/main/res)
packages=()
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
for aar in "$out"/aars/*.aar; do
    dir="${aar%.aar}"
    python3 -m zipfile -e "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && python3 -m zipfile -e "$dir/classes.jar" "$out/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.apk"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$out/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ru.vallelio.shotar
EOF
