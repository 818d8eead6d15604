#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to <builddir>/aars: its classes into <builddir>/classes
# (so that they are on the class path), its res/ and manifest into <builddir>/aar/<name>/.
set -euo pipefail
out=$1
mkdir -p "$out/classes" "$out/aar"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$out/classes" || [ $? -eq 11 ]
  fi
  touch "$dir/.done"
done
