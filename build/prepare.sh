#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that Maven copied (classes into target/classes or
# target/test-classes), links R for the app and every AAR with aapt, writes Robolectric's
# test_config.properties, makes the stand-in back end's certificate, and links the first-commit
# sources named in build/sources.txt into target/included-sources, the source root both compilers
# read (a line "!glob" takes files out again). Arguments: the build directory and the source list
# (defaults: target, build/sources.txt).
set -euo pipefail
shopt -s globstar nullglob
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
LIST=${2:-build/sources.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-x"

unpack() { # aar, classes dir
  local d="$T/aar-x/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    [ -d "$d/res" ] && python3 build/fix-res.py "$d/res"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x "META-INF/*" "module-info.class" 2>/dev/null || true
  done
  true
}

res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  d="$T/aar-x/$(basename "$aar" .aar)"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" com.iraqimuslimmatch co.quarofen.livenesscheck | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_resource_apk=$T/resources.ap_
android_custom_package=com.melbera
CFG

S="$T/included-sources"
rm -rf "$S"; mkdir -p "$S"
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | while read -r pattern; do
  (cd src/main/java && for f in ${pattern#!}; do
    [ -f "$f" ] || continue
    if [ "${pattern:0:1}" = "!" ]; then rm -f "$S/$f"; continue; fi
    mkdir -p "$S/$(dirname "$f")"; ln -sf "$PWD/$f" "$S/$f"
  done)
done

# The stand-in back end's certificate, which the tests' JVM trusts (-Djavax.net.ssl.trustStore): it must
# exist before that JVM starts.
[ -f target/standin/truststore.jks ] && [ target/standin/truststore.jks -nt stubs/hosts ] || bash stubs/make-cert.sh target/standin
