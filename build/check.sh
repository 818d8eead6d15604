#!/usr/bin/env bash
# Compiles build/in.txt plus a list of one's own into /tmp/check-NAME and prints the errors.
# Usage: bash build/check.sh NAME LIST
set -uo pipefail
name=$1; list=$2
cd "$(dirname "$0")/.."
dir=/tmp/check-$name
mkdir -p "$dir"
cat build/in.txt "$list" | sort -u > "$dir/in.txt"
# at most four builds at once on this machine
while :; do
  for slot in 1 2 3 4; do
    exec 9>/tmp/check-slot-$slot
    if flock -n 9; then
      mvn -B -o compile -Din.list="$dir/in.txt" -Dbuild.dir="$dir/target" > "$dir/build.log" 2>&1
      rc=$?; flock -u 9; break 2
    fi
  done
  sleep 5
done
grep -E '^\[ERROR\] /|^\[ERROR\] .*\.(kt|java)|BUILD|^e: ' "$dir/build.log" | sed "s|$dir/target/in/||" | head -300
[ $rc -ne 0 ] && ! grep -q '^\[ERROR\] /' "$dir/build.log" && tail -40 "$dir/build.log"
exit $rc
