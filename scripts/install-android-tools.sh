#!/usr/bin/env bash
# Installs Debian's aapt and framework-res.apk (API 29) if missing. Idempotent; safe to call from Maven or CI.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if command -v aapt >/dev/null 2>&1 && [ -f "$FW" ]; then
  exit 0
fi
SUDO=""
if [ "$(id -u)" != "0" ]; then SUDO="sudo"; fi
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -qq >/dev/null
$SUDO apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt / framework-res.apk still missing" >&2; exit 1; }
