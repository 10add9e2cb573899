#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): puts the classes of every AAR in target/aars.txt on the
# class path (test-only ones under test-classes), links the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_, generates R for the app and each AAR package, and tells
# Robolectric where the linked resources and the manifest are.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=()
for aar in $(tr ':' ' ' < $t/aars.txt); do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  out=$t/classes
  case "$aar" in */androidx/test/*) out=$t/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name="x"/> in values, only <item type="id" name="x"/>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I $fw -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=it.previnet.fondenergia
EOF
