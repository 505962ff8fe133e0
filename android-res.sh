#!/bin/sh
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes into target/classes, and runs Debian's aapt over the app's and
# the libraries' resources. It writes the R classes to target/generated-sources/r, the resource
# table to target/app.ap_, and the Robolectric config that points at both.
set -e
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.zoho.livechat.android
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

res_args=""
packages=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
    # aapt v1 knows neither <id name=".."/> in values nor a format on an android: attr.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\( */\)>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} + 2>/dev/null || true
  fi
  case "$name" in financial-connections-*|payments-ui-core-*) continue ;; esac   # classes only
  [ -d "$dir/res" ] && res_args="$res_args -S $dir/res"
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && packages="$packages${packages:+:}$p"
  fi
done

# android:lStar (API 31) is missing from the API 29 framework-res.apk: a tiny "android" package
# that declares it under its real id goes beside it.
LS=$T/lstar
if [ ! -f $LS/lstar.apk ]; then
  mkdir -p $LS/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $LS/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $LS/res/values/attrs.xml
  aapt package -f -x -M $LS/AndroidManifest.xml -S $LS/res -I $FW -F $LS/lstar.apk > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_args \
  -I $FW -I $LS/lstar.apk --extra-packages "$packages" -J $T/generated-sources/r -F $T/app.ap_ \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
grep -v 'ResourceType W' $T/aapt.log || true   # lStar lies past the old table's entry count: harmless

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$PKG
EOF
