#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto the class path, res for aapt),
# then compiles src/main/res and the manifest with Debian's aapt into the R classes and the
# resource APK that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-res" "$t/generated-sources/r"
res_args=() packages=unnamed
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case $name in *.monitor-*|*.espresso-*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  if [[ ! -e $t/aar-res/$name.done ]]; then
    rm -rf "$t/aar-res/$name" && mkdir -p "$t/aar-res/$name"
    unzip -q -o "$aar" -d "$t/aar-res/$name" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true
    [[ -f $t/aar-res/$name/classes.jar ]] && unzip -qq -o "$t/aar-res/$name/classes.jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || true
    touch "$t/aar-res/$name.done"
  fi
  if [[ -n $(ls -A "$t/aar-res/$name/res" 2>/dev/null) ]]; then
    res_args+=(-S "$t/aar-res/$name/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-res/$name/AndroidManifest.xml" | head -1)
  fi
done
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.teltevex.weiapplication
PROPS
