#!/usr/bin/env bash
# Links the app's resources (src/main/res, with the first commit's R.java ids pinned by public.xml) and the
# libraries' resources (libs/target/res) with Debian's aapt into target/resources.ap_, writes the R classes of
# the app and of each library package, and the test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $out/generated-sources/r $out/res-pins
mkdir -p $out/generated-sources/r $out/res-pins/values $out/generated-test-resources/com/android/tools
python3 libs/pin-ids.py src/main/java/app/vellatec/ringtone/maker/R.java src/main/res $out/res-pins/values/public.xml
libres=()
packages=()
while read -r name pkg; do libres+=(-S "libs/target/res/$name"); packages+=("$pkg"); done < libs/target/res-packages.txt
# stand-ins with resources keep them in stubs/res/<their R package>/
for dir in stubs/res/*/; do
  [ -d "$dir" ] && { libres+=(-S "${dir%/}"); packages+=("$(basename "$dir")"); }
done
# the intro screens (com.ralveza.intro) keep their resources among the app's, under their own R
packages+=(com.ralveza.intro)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S $out/res-pins -S src/main/res "${libres[@]}" "${assets[@]}" -I $framework \
  --custom-package app.vellatec.ringtone.maker --extra-packages "$extra" \
  -F $out/resources.ap_ -J $out/generated-sources/r
cat > $out/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=app.vellatec.ringtone.maker
PROPS
# The API 29 framework lacks android:lStar, so fix-res.py drops it from the one styleable that names it
# (ColorStateListItem); AndroidX reads it by index, and the library's own lStar attribute means the same.
find $out/generated-sources/r -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
