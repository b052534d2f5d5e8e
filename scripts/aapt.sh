#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the AAR libraries (their classes into
# target/classes, their res beside), then Debian's aapt (v1) makes R.java and target/resources.ap_
# from src/main/res and the libraries' res. Each library package gets a small R whose inner
# classes extend the app's, so library code finds its resource ids.
# Usage: scripts/aapt.sh <aar paths separated by ':'>
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
LIBS=$T/aars
GEN=$T/generated-sources/r
APP=com.chen.ibowl
mkdir -p "$T/classes"

if [ ! -f "$LIBS/.done" ] || [ pom.xml -nt "$LIBS/.done" ]; then
  rm -rf "$LIBS"
  mkdir -p "$LIBS"
  IFS=: read -ra aars <<< "$1"
  for aar in "${aars[@]}"; do
    d=$LIBS/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes"
    done
    # aapt v1 rejects some syntax of newer libraries: rewrite it to the older form
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e '/<macro /d' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$LIBS/.done"
fi

res=()
pkgs=()
for d in "$LIBS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$GEN"
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$T/aapt/android-all.jar" \
  -J "$GEN" -F "$T/resources.ap_"

# The app's R keeps final fields (switch cases need them) but its inner classes may be extended
R=$GEN/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
inner=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  # androidx.cardview.R is one of the app's own sources
  [ "$p" = "$APP" ] || [ "$p" = androidx.cardview ] && continue
  mkdir -p "$GEN/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $inner; do echo "    public static class $c extends $APP.R.$c {}"; done
    echo "}"
  } > "$GEN/${p//.//}/R.java"
done
