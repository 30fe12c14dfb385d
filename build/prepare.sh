#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml): unpacks the AARs (classes onto the class path, res/
# for aapt), makes R with Debian's aapt, writes Robolectric's test_config.properties, and links the
# app's sources that compile into <build>/src-main (build/not-compiled.txt lists those that don't).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/test-classes"

# AARs: main ones unpack their classes into classes/, test-only ones into test-classes/.
main_aars=$(tr ':' '\n' < "$out/aars-main.txt")
res_dirs=()
packages=()
for aar in $(tr ':' '\n' < "$out/aars-all.txt"); do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  if grep -qxF "$aar" <<< "$main_aars"; then classes="$out/classes"; else classes="$out/test-classes"; fi
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" || [ $? -eq 1 ]; }
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 needs three rewrites of newer library resources.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ "$classes" = "$out/classes" ] && [ -d "$dir/res" ]; then
    res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
done

# R for the app and for each library package.
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra" \
  2>&1 | grep -v -e 'is beyond type entryCount' -e 'typeSpec entry count inconsistent' -e 'is larger than entry count' || true
[ -f "$out/resources.ap_" ] && [ -f "$out/generated-sources/r/com/lanvenix/pospos/R.java" ] || { echo "aapt failed"; exit 1; }
python3 "$root/build/shrink_r.py" "$out"

# Robolectric reads the app's resources from test_config.properties.
mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lanvenix.pospos
PROPS

# The app's sources that compile
list=$root/build/not-compiled.txt
rm -rf "$out/src-main" && mkdir -p "$out/src-main"
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
  grep -vxF -f <(grep -v '^#' "$list" | sed '/^$/d') | while read -r file; do
    mkdir -p "$out/src-main/$(dirname "$file")"
    ln -s "$root/src/main/java/$file" "$out/src-main/$file"
  done
