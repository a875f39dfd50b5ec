#!/usr/bin/env bash
# Run by the pom at generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path, makes R and the resources APK with Debian's aapt, and writes the
# config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
package=com.bellabex.reader.xls.excel.viewer.excelreader
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q "$aar" -d "$d"
  case $d in */monitor-*|*/espresso-idling-resource-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
  if [ -d "$d/res" ]; then
    # aapt (v1) rejects these three forms that the AARs use.
    find "$d/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:\
androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.fragment:\
androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:\
androidx.transition:androidx.viewpager2:com.google.android.material
# Compiled here, so that Kotlin reads the R classes instead of parsing 2 MB of source each.
javac -nowarn -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$package" \
  > "$t/test-classes/com/android/tools/test_config.properties"
