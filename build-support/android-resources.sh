#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and links the app's
# resources with theirs through Debian's aapt, writing com.dorsano.R and one R class per library.
# usage: android-resources.sh BUILD_DIR MANIFEST APP_RES FRAMEWORK_APK AAPT
set -euo pipefail
build=$1 manifest=$2 appres=$3 framework=$4 aapt=$5
for f in "$aapt" "$framework"; do
  [ -e "$f" ] || { echo "missing $f: apt-get install aapt android-framework-res" >&2; exit 1; }
done

# 1. unpack each AAR once, and its classes.jar / libs/*.jar into the class path of its scope
for scope in main test; do
  classes=$build/classes; [ $scope = test ] && classes=$build/test-classes
  mkdir -p "$classes" "$build/aars/$scope"
  for aar in "$build/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$build/aars/$scope/$name
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
    done
    touch "$dir/.done"
  done
  for dir in "$build/aars/$scope"/*/; do   # drop folders whose AAR is gone
    [ -e "$dir" ] && [ ! -e "$build/aar-files/$scope/$(basename "$dir").aar" ] && rm -rf "$dir"
  done
done

# 2. the resource folders: the app first (the first -S wins), generated ids, then the libraries
ids=$build/aapt1-ids/res/values
mkdir -p "$ids"
libs=() idnames=()
for dir in "$build/aars/main"/*/; do
  res=${dir}res
  [ -d "$res" ] && [ -n "$(ls -A "$res")" ] || continue
  # aapt v1 rejects <id name=".."/>; a res/ holding only such ids is declared in the generated file
  if [ "$(find "$res" -type f)" = "$res/values/values.xml" ] && ! grep -v '^\s*<id name="[^"]*"\s*/>\s*$' "$res/values/values.xml" | grep -q '<id'; then
    if grep -q '<id ' "$res/values/values.xml"; then
      idnames+=($(grep -o '<id name="[^"]*"' "$res/values/values.xml" | sed 's/.*name="//;s/"$//'))
      continue
    fi
  fi
  libs+=("$res")
done
srcs=()
[ -d "$appres" ] && srcs+=("$appres")
idnames+=($(grep -rhoE '"@id/[A-Za-z0-9_]+"' "${srcs[@]}" "${libs[@]}" 2>/dev/null | sed 's/"@id\///;s/"$//' | sort -u))
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  printf '%s\n' "${idnames[@]}" | sort -u | sed -n 's/.\+/  <item type="id" name="&"\/>/p'
  echo '</resources>'
} > "$ids/ids.xml.new"
cmp -s "$ids/ids.xml.new" "$ids/ids.xml" || mv "$ids/ids.xml.new" "$ids/ids.xml"
rm -f "$ids/ids.xml.new"

# 3. the link, skipped when nothing it reads has changed
out=$build/resources.ap_ gen=$build/generated-sources/r
stamp=$build/aapt-out/.stamp
if [ -e "$stamp" ] && [ -z "$(find "$manifest" "${srcs[@]}" "$ids" "$build/aars/main" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$gen" "$build/aapt-out"; mkdir -p "$gen" "$build/aapt-out"
args=()
for s in "${srcs[@]}" "$build/aapt1-ids/res" "${libs[@]}"; do args+=(-S "$s"); done
"$aapt" package -f -m -M "$manifest" "${args[@]}" --auto-add-overlay -I "$framework" \
  -J "$gen" --output-text-symbols "$build/aapt-out" -F "$out"
cp "$build/aapt-out/R.txt" "$build/R.txt"

# 4. one R class per library package, holding that library's symbols with the final values
for dir in "$build/aars/main"/*/; do
  [ -s "${dir}R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "${dir}AndroidManifest.xml" | head -1 | sed 's/package="//;s/"$//')
  [ -n "$pkg" ] && [ "$pkg" != "com.dorsano" ] || continue
  f=$gen/${pkg//.//}/R.java
  [ -e "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$pkg" '
    FNR == NR { v[$2 " " $3] = $0; next }
    { k = $2 " " $3; if (!(k in v)) next; split(v[k], p, " "); t = p[2]; n = p[3]
      val = v[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
      if (!(t in seen)) { order[++m] = t; seen[t] = 1 }
      body[t] = body[t] "    public static " (p[1] == "int[]" ? "int[] " : "int ") n " = " (p[1] == "int[]" ? "new int[]" : "") val ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= m; i++) { t = order[i]; print "  public static final class " t " {\n" body[t] "  }" }
      print "}" }' "$build/R.txt" "${dir}R.txt" > "$f"
done
touch "$stamp"
