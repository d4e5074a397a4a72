#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR on the class paths
# and links the resources with Debian's aapt, writing R for the app's packages and for every
# AAR package that has resources, the resources apk and Robolectric's test_config.properties.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
# The packages the app's code imports R from.
APP_PKGS=com.nj.baijiayun.module_main:com.nj.baijiayun.module_common:com.nj.baijiayun.module_public:com.nj.baijiayun.module_course:com.nj.baijiayun.module_assemble:com.nj.baijiayun.basic:com.lanrerio.dialog:com.baijiayun.mixiao.umeng

unpack() { # aar dir, classes destination
  local aar=$1 dest=$2 d=$T/aar-x/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'module-info.class' 'META-INF/*'
    done
    touch "$d/.done"
  fi
}
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  unpack "$aar" "$T/classes"
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aar-classes/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aar/*.aar; do unpack "$aar" "$T/test-classes"; done
rm -rf "$T/classes/META-INF/versions" "$T/classes/module-info.class"

extra=$APP_PKGS
for p in "${pkgs[@]}"; do extra=$extra:$p; done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  --auto-add-overlay -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.baijiayun.mixiao.teacher
PROPS
