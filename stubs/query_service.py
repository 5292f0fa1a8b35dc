"""Stand-in for RInterface's remote query service: answers with JSON made from the posted fields."""
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl


class Query(BaseHTTPRequestHandler):
    def do_POST(self):
        fields = dict(parse_qsl(self.rfile.read(int(self.headers["Content-Length"])).decode(), True))
        if not fields.get("appkey"):
            return self.send_error(400, "appkey is empty")
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"path": self.path, "query": fields}).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Query).serve_forever()
