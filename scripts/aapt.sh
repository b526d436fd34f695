#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path (target/classes) and makes
# every R class and target/resources.ap_ with Debian's aapt (aapt 1). Run by Maven (antrun).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ "$dir/.done" -nt "$aar" ] && [ "$dir/.done" -nt scripts/aapt.sh ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../../aars/$name.aar")
  # aapt 1 reads resources written for aapt 2 only after these rewrites.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # A library built before AndroidX gets the AndroidX names of the classes it uses.
    if [ -f "$jar" ] && unzip -p "$jar" | grep -a 'android/support/v4/\(app/FragmentActivity\|util/LruCache\)' >/dev/null; then
      java scripts/Jetify.java "$jar"
    fi
    [ -f "$jar" ] && unzip -qo "$jar" -x 'R.class' '*/R.class' '*/R$*.class' 'META-INF/*' -d "$target/classes"
    # Kotlin finds the top-level functions of a jar (e.g. toBitmap) through its .kotlin_module.
    [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" || true; }
  done
  touch "$dir/.done"
done

# aapt 1 knows no "navigation" resource type: a copy of the resources holds the graphs as xml
# resources (references rewritten), and R.navigation repeats their ids (see below).
res="$target/res"
rm -rf "$res" && cp -r src/main/res "$res"
graphs=()
if [ -d "$res/navigation" ]; then
  mkdir -p "$res/xml" && mv "$res"/navigation/*.xml "$res/xml/" && rmdir "$res/navigation"
  graphs=($(ls src/main/res/navigation | sed 's/\.xml$//'))
  grep -rl '@navigation/' "$res" | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
resources=(-S "$res")
packages="ch.callador.lib_maps:com.callador.dostools"
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && resources+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$package"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$packages"

if [ ${#graphs[@]} -gt 0 ]; then
  names=$(IFS='|'; echo "${graphs[*]}")
  for r in $(grep -rl 'public static final class xml ' "$target/generated-sources/r"); do
    ids=$(sed -n '/public static final class xml /,/^    }/p' "$r" | grep -E " int ($names)=")
    sed -i '$d' "$r"
    printf '    public static final class navigation {\n%s\n    }\n}\n' "$ids" >> "$r"
  done
fi
