#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the aars that Maven copied to target/aars (their
# classes into target/classes, their resources beside them), compiles the app's and the aars'
# resources with Debian's aapt into target/resources.ap_ and R.java for every package, and points
# Robolectric at them through com/android/tools/test_config.properties. The aars that only the tests
# use (target/test-aars) have their classes unpacked into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=target/generated-sources/r
rm -rf target/aar "$gen"
mkdir -p target/aar "$gen" target/classes target/test-classes/com/android/tools
res=()
packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d target/classes
  fi
  if [ -d "$dir/res" ]; then
    # aapt 10 does not know <id name="x"/> in values files
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf target/classes/META-INF
# the test runner's own aars (androidx.test) go on the test classpath only
for aar in target/test-aars/*.aar; do
  if [ ! -f "target/aars/$(basename "$aar")" ]; then
    unzip -q -o -p "$aar" classes.jar > target/aar/test-classes.jar
    unzip -q -o target/aar/test-classes.jar -d target/test-classes
  fi
done
rm -rf target/test-classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$gen" -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=talrebex.neighborhood
PROPS
